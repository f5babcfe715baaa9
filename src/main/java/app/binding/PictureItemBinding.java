/*
 * Declares the data binding for the product picture head: three view references fixed at
 * construction, one nullable product variable, and static factories. Callers get an instance
 * through inflate or bind, both of which go through ViewDataBinding for
 * item_mall_detail_head_image and return the concrete subclass. They then pass data in with
 * setProduct, which only the subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.melnorel.dxrepository.data.model.NFTProduct;
import com.melnorel.dxui.label.LabelView;

/**
 * Data binding for R.layout.item_mall_detail_head_image: the product picture with its loading mark and labels.
 */
public abstract class PictureItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPicture;

    @NonNull
    public final AppCompatImageView ivPictureLoading;

    @NonNull
    public final LabelView labelView;

    @Bindable
    protected NFTProduct product;

    public PictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPicture, AppCompatImageView ivPictureLoading, LabelView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.ivPictureLoading = ivPictureLoading;
        this.labelView = labelView;
    }

    /**
     * PictureItemBindingImpl implements this by storing the value, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setProduct(@Nullable NFTProduct product);

    @Nullable
    public NFTProduct getProduct() {
        return product;
    }

    @NonNull
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the globally registered default binding component, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the binding to this type; with attachToRoot true the
        // inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_head_image, root, attachToRoot, component);
    }

    @NonNull
    public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters apply and the caller has to
        // attach the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_head_image, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static PictureItemBinding bind(@NonNull View view) {
        // The cast only holds when view is the root of an item_mall_detail_head_image layout.
        return (PictureItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mall_detail_head_image);
    }
}
