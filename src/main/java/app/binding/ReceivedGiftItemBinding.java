/*
 * Declares the data binding for one received-gift row: four views fixed at construction and a
 * nullable Gift.Product variable. The static factories inflate or bind item_received_gift and
 * return the concrete subclass. A product goes in through setProduct, which the subclass
 * implements, and comes back out through getProduct.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.Gift;

/**
 * Data binding for R.layout.item_received_gift, bound to one gift product.
 */
public abstract class ReceivedGiftItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView txtQuantity;

    /**
     * This field is public, so code can read or overwrite it directly; a direct write skips
     * setProduct and whatever rebinding the subclass does there.
     */
    @Bindable
    public Gift.Product mProduct;

    public ReceivedGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView coverImage, TextView descText, TextView priceText, TextView txtQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.descText = descText;
        this.priceText = priceText;
        this.txtQuantity = txtQuantity;
    }

    /**
     * Abstract; the subclass decides how the value is stored and what rebinding follows.
     */
    public abstract void setProduct(@Nullable Gift.Product mProduct);

    @Nullable
    public Gift.Product getProduct() {
        // Returns the field as is; null until a product has been set.
        return mProduct;
    }

    @NonNull
    public static ReceivedGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the globally registered default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceivedGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_received_gift, adds it to root only when attachToRoot is true, and casts
        // the result to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_received_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ReceivedGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_received_gift, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ReceivedGiftItemBinding bind(@NonNull View view) {
        // The view must be the root of an item_received_gift layout for this cast to hold.
        return (ReceivedGiftItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_received_gift);
    }
}
