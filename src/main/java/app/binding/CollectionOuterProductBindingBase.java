/*
 * Holds the four views of one collection list item and the CollectionOuterProduct they display.
 * The concrete subclass implements setCollectionOuterProduct, and getCollectionOuterProduct
 * returns the stored field. Every inflate and bind path in this class uses only
 * item_main_collect_prop.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.melnorel.dxrepository.data.model.CollectionOuterProduct;

/**
 * Data binding for R.layout.item_main_collect_prop (and item_main_collect_digital, which has the same views), bound to one CollectionOuterProduct.
 */
public abstract class CollectionOuterProductBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgEndBg;

    @NonNull
    public final MyRoundedImageView imgCover;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Public, so outside code can read or write it directly. A direct write bypasses
     * setCollectionOuterProduct.
     */
    @Bindable
    public CollectionOuterProduct product;

    /**
     * The views are stored as given; callers pass them already found in the inflated item layout.
     */
    public CollectionOuterProductBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgEndBg, MyRoundedImageView imgCover, AppCompatTextView tvName, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEndBg = imgEndBg;
        this.imgCover = imgCover;
        this.tvName = tvName;
        this.statusText = statusText;
    }

    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setCollectionOuterProduct(@Nullable CollectionOuterProduct product);

    @Nullable
    public CollectionOuterProduct getCollectionOuterProduct() {
        return product;
    }

    /**
     * Uses the default binding component and defers to the four-argument overload.
     */
    @NonNull
    public static CollectionOuterProductBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the item view stays
     * detached.
     */
    @NonNull
    public static CollectionOuterProductBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect_prop, root, attachToRoot, component);
    }

    @NonNull
    public static CollectionOuterProductBindingBase inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect_prop, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from item_main_collect_prop for the cast to this type to
     * hold.
     */
    public static CollectionOuterProductBindingBase bind(@NonNull View view) {
        return (CollectionOuterProductBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_main_collect_prop);
    }
}
