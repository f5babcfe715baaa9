/*
 * Declares the data-binding holder for the item_main_collect_pet row: ten view references plus one
 * bindable CollectionOuterProduct variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and both bind overloads go through
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass returned by those calls implements
 * setProduct, which is how a product reaches the views. getProduct only reads back whatever value
 * was last stored in product.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.CollectionOuterProduct;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMainCollectPetBinding extends ViewDataBinding {

    /**
     * Holds the currently bound product for the concrete subclass's setProduct; it stays null
     * until a product is set, and getProduct returns it as is.
     */
    @Bindable
    protected CollectionOuterProduct product;

    @NonNull
    public final RoundedImageView roundedImage;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final View divider;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable-field
     * tracking from it. Every view argument must already have been resolved from the inflated
     * layout.
     */
    public ItemMainCollectPetBinding(Object _bindingComponent, android.view.View _root,
                                     int _localFieldCount, RoundedImageView roundedImage, AppCompatImageView icon,
                                     LinearLayoutCompat container, FrameLayout frame,
                                     AppCompatSeekBar seekBar, AppCompatTextView titleText,
                                     AppCompatTextView subtitleText, AppCompatTextView priceText,
                                     AppCompatTextView countText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImage = roundedImage;
        this.icon = icon;
        this.container = container;
        this.frame = frame;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.divider = divider;
    }

    /**
     * The annotation allows null, so callers may unbind the product; how the views render a null
     * product is up to the implementing class.
     */
    public abstract void setProduct(@Nullable CollectionOuterProduct product);

    @Nullable
    public CollectionOuterProduct getProduct() {
        return product;
    }

    @NonNull
    public static ItemMainCollectPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCollectPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainCollectPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout parameters and the row is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect_pet, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMainCollectPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect_pet, null, false, component);
    }

    public static ItemMainCollectPetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainCollectPetBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, this wraps a view tree that already exists, so no new views are created.
        return (ItemMainCollectPetBinding) ViewDataBinding.bind(component, view, R.layout.item_main_collect_pet);
    }

}
