/*
 * Holds typed references to the views of the gift layout and the NFTProduct variable they display.
 * The concrete subclass implements setProduct, and getProduct reads back the stored field. Callers
 * get an instance in one of two ways: from one of the inflate overloads, which all inflate
 * R.layout.fragment_gift, or from bind on a view already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.NFTProduct;

/**
 * Data binding for R.layout.fragment_gift: the product to give and the grantee's blockchain address.
 */
public abstract class BlockchainAddressBindingBase extends ViewDataBinding {
    /**
     * Each view field is final, is set once by the constructor and is non-null by contract, so
     * callers can use these fields without null checks.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final RoundedImageView imgBg;

    @NonNull
    public final ImageView imgBlockchain;

    @NonNull
    public final MyRoundedImageView imgProduct;

    @NonNull
    public final ConstraintLayout parentProduct;

    @NonNull
    public final TextView titleBlockchainAddress;

    @NonNull
    public final TextView titleProduct;

    @NonNull
    public final TextView titleRule;

    @NonNull
    public final TextView txtProductId;

    @NonNull
    public final TextView txtProductTitle;

    @NonNull
    public final TextView txtRule;

    @NonNull
    public final TextView txtUserName;

    /**
     * Marked bindable so a change can be announced by its property id. Protected, so only the
     * subclass's setProduct writes it, while getProduct is the public read path.
     */
    @Bindable
    protected NFTProduct product;

    /**
     * Callers pass the views already found in the inflated layout, in the order the parameters
     * list them. _localFieldCount is handed straight to ViewDataBinding.
     */
    public BlockchainAddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, CardView cardView, EditText etAddress, RoundedImageView imgBg, ImageView imgBlockchain, MyRoundedImageView imgProduct, ConstraintLayout parentProduct, TextView titleBlockchainAddress, TextView titleProduct, TextView titleRule, TextView txtProductId, TextView txtProductTitle, TextView txtRule, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cardView = cardView;
        this.etAddress = etAddress;
        this.imgBg = imgBg;
        this.imgBlockchain = imgBlockchain;
        this.imgProduct = imgProduct;
        this.parentProduct = parentProduct;
        this.titleBlockchainAddress = titleBlockchainAddress;
        this.titleProduct = titleProduct;
        this.titleRule = titleRule;
        this.txtProductId = txtProductId;
        this.txtProductTitle = txtProductTitle;
        this.txtRule = txtRule;
        this.txtUserName = txtUserName;
    }

    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setProduct(@Nullable NFTProduct product);

    /**
     * Returns null until a product has been set.
     */
    @Nullable
    public NFTProduct getProduct() {
        return product;
    }

    /**
     * Delegates to the four-argument overload with the default binding component, so every inflate
     * path ends in inflateInternal with the same layout.
     */
    @NonNull
    public static BlockchainAddressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static BlockchainAddressBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
    }

    /**
     * Same as the three-argument overload with a null root and no attaching, so the view gets no
     * parent layout parameters.
     */
    @NonNull
    public static BlockchainAddressBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must have been inflated from fragment_gift.
     */
    public static BlockchainAddressBindingBase bind(@NonNull View view) {
        return (BlockchainAddressBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gift);
    }
}
