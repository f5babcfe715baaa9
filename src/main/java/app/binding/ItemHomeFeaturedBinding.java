/*
 * Declares the data-binding base for the item_home_featured layout: four view fields plus a
 * bindable FeaturedContent variable. The class is abstract. Its subclass
 * ItemHomeFeaturedDetailBinding implements setFeaturedContent by recording dirty flags and pushing
 * the content into the views. Every static factory passes the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library constructs the concrete
 * binding.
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

import com.melnorel.dxrepository.data.model.FeaturedContent;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

public abstract class ItemHomeFeaturedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final MyRoundedImageView coverImage;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public FeaturedContent featuredContent;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * The views arrive already resolved by the subclass. _localFieldCount is the number of
     * observable fields the base class tracks, and the shown subclass passes 0.
     */
    public ItemHomeFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView imageView,
                                   MyRoundedImageView coverImage,
                                   AppCompatTextView titleText,
                                   AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setFeaturedContent(@Nullable FeaturedContent featuredContent);

    @Nullable
    public FeaturedContent getFeaturedContent() {
        return featuredContent;
    }

    @NonNull
    public static ItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // The non-deprecated overloads fill in the default binding component from DataBindingUtil
        // and delegate to the deprecated overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeFeaturedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding generated for it, typed as
        // this class. With attachToRoot true, root must be a real parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_featured, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_featured, null, false, component);
    }

    @Deprecated
    public static ItemHomeFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes the binding the library maps for this view and layout id and narrows it to this
        // abstract type.
        return (ItemHomeFeaturedBinding) ViewDataBinding.bind(component, view, R.layout.item_home_featured);
    }
}
