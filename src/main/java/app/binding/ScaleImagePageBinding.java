/*
 * Declares the data-binding base for a zoomable image page built from
 * item_game_detail_scale_image_page: one SubsamplingScaleImageView and a bindable image url. A
 * concrete subclass implements setImageUrl. The static inflate and bind overloads obtain that
 * subclass through ViewDataBinding, defaulting the binding component to DataBindingUtil's when
 * none is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScaleImagePageBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  /**
   * getImageUrl returns this field directly, so it is null until a url has been stored.
   */
  @Bindable
  public String mImageUrl;

  public ScaleImagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView scaleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleImageView = scaleImageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ScaleImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScaleImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate, so every inflate path shares one layout id and one
    // way of choosing the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScaleImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_detail_scale_image_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScaleImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_detail_scale_image_page, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ScaleImagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScaleImagePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScaleImagePageBinding)ViewDataBinding.bind(component, view, R.layout.item_game_detail_scale_image_page);
  }
}
