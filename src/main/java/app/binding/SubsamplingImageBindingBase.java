/*
 * Declares a data binding for item_product_detail_picture whose only state is a nullable image
 * URL, with no view fields. The static factories inflate or bind that layout through
 * ViewDataBinding and cast the result to this type. setImageUrl is left to the concrete subclass,
 * and getImageUrl returns what was stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

/**
 * Data binding for R.layout.item_product_detail_picture: one long picture, bound to its URL.
 */
public abstract class SubsamplingImageBindingBase extends ViewDataBinding {
    /**
     * Holds the last URL passed to setImageUrl; getImageUrl returns it, and it is null before the
     * first call.
     */
    @Bindable
    protected String imageUrl;

    public SubsamplingImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        // Forwards only the local field count, since this base keeps no view references.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; the subclass stores the URL and decides what rebinding follows.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public static SubsamplingImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the globally registered default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubsamplingImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_product_detail_picture, attaching to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_picture, root, attachToRoot, component);
    }

    @NonNull
    public static SubsamplingImageBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add the root to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_picture, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static SubsamplingImageBindingBase bind(@NonNull View view) {
        // The view must be the root of an item_product_detail_picture layout for the cast to hold.
        return (SubsamplingImageBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_detail_picture);
    }
}
