/*
 * Declares the data binding for item_mall_detail_story_picture, whose one exposed view is a
 * RoundedImageView, plus a bindable imageUrl string. The static factories mirror the other data
 * bindings. Each non-deprecated entry point supplies the default component, and the library
 * returns the concrete binding registered for the layout. Changing the URL through the binding
 * goes through the abstract setImageUrl; getImageUrl only returns the stored string.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMallDetailStoryPictureBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public String imageUrl;

    @NonNull
    public final RoundedImageView imageView;
    public ItemMallDetailStoryPictureBinding(Object obj, View view, int i10, RoundedImageView roundedImageView) {
        // i10 is handed to ViewDataBinding as its count of observed local fields; imageView is the
        // only view this class exposes.
        super(obj, view, i10);
        this.imageView = roundedImageView;
    }

    public static ItemMallDetailStoryPictureBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMallDetailStoryPictureBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Binds an existing view tree through the library's mapping for this layout id; the cast
        // relies on that mapping producing this type.
        return (ItemMallDetailStoryPictureBinding) ViewDataBinding.bind(obj, view, R.layout.item_mall_detail_story_picture);
    }

    @NonNull
    public static ItemMallDetailStoryPictureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMallDetailStoryPictureBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMallDetailStoryPictureBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10,
                                                                                 @Nullable Object obj) {
        // z10 decides whether the inflated root is attached to viewGroup; a non-null viewGroup
        // with z10 false still supplies layout params.
        return (ItemMallDetailStoryPictureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mall_detail_story_picture, viewGroup, z10, obj);
    }

    @Deprecated
    @NonNull
    public static ItemMallDetailStoryPictureBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemMallDetailStoryPictureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_mall_detail_story_picture, null, false, obj);
    }

    @Nullable
    public String getImageUrl() {
        return this.imageUrl;
    }

    public abstract void setImageUrl(@Nullable String str);
}
