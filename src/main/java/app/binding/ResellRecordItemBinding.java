/*
 * Declares the data-binding contract for a resale record list item from item_resell_record. It
 * exposes price, image, name, stock, status, time, amount, fee and total views, plus two dividers.
 * It holds two bindable variables independently: a ResellRecord and a nested NFTProduct, each with
 * its own getter and abstract setter. Nothing in this class links the two, so setting one leaves
 * the other unchanged. The static helpers inflate or bind through ViewDataBinding, falling back to
 * DataBindingUtil's default component when none is supplied.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ResellRecord;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ResellRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RoundedImageView roundedImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * Held apart from mResellRecord and null until setNftProduct stores a value.
     */
    @Bindable
    public ResellRecord.NFTProduct mNftProduct;
    /**
     * Null until setResellRecord stores a value; getResellRecord returns it unchanged.
     */
    @Bindable
    public ResellRecord mResellRecord;

    public ResellRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceText,
                                   ImageView productImage, RoundedImageView roundedImage, TextView nameText,
                                   TextView stockText, TextView statusText, TextView timeText,
                                   TextView amountText, TextView feeText, TextView totalText, View topDivider,
                                   View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.productImage = productImage;
        this.roundedImage = roundedImage;
        this.nameText = nameText;
        this.stockText = stockText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static ResellRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shares the inflate name but creates the item without a parent and without attaching it, so
     * the caller places the root itself.
     */
    @NonNull
    public static ResellRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResellRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Selected when the second argument is a component object rather than a ViewGroup. The
        // layout is inflated detached, as in the one-argument form.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_resell_record, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ResellRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_resell_record, root, attachToRoot, component);
    }

    /**
     * This class names its default-component shortcut bind rather than bindDefault, but it still
     * applies DataBindingUtil's default component.
     */
    public static ResellRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResellRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the existing view, and
        // the result is cast down to this type.
        return (ResellRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.item_resell_record);
    }

    @Nullable
    public ResellRecord.NFTProduct getNftProduct() {
        return mNftProduct;
    }

    public abstract void setNftProduct(@Nullable ResellRecord.NFTProduct nftProduct);

    @Nullable
    public ResellRecord getResellRecord() {
        return mResellRecord;
    }

    /**
     * Abstract like setNftProduct. Each setter updates only its own variable, so a row that needs
     * both record and product must have both setters called.
     */
    public abstract void setResellRecord(@Nullable ResellRecord resellRecord);
}
