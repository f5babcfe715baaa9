/*
 * Declares the data-binding base for the item_product_detail_head_image layout: an image view, a
 * ConstraintLayout, two more image views and a text view as final fields, plus a bindable
 * NFTProduct variable. Being abstract, it is only ever instantiated as a concrete subclass,
 * obtained here through ViewDataBinding, which must implement setProduct. The factory overloads
 * without a component argument route through DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public abstract class ItemProductDetailHeadImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView thumbnailOne;

  @NonNull
  public final AppCompatImageView thumbnailTwo;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read by getProduct; null until a subclass stores a value.
   */
  @Bindable
  protected NFTProduct product;

  public ItemProductDetailHeadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView coverImage, ConstraintLayout container,
      AppCompatImageView thumbnailOne, AppCompatImageView thumbnailTwo,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
    this.thumbnailOne = thumbnailOne;
    this.thumbnailTwo = thumbnailTwo;
    this.titleText = titleText;
  }

  /**
   * Abstract; the concrete subclass decides how the product reaches the views.
   */
  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return product;
  }

  @NonNull
  public static ItemProductDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so the result needs no cast to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_head_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_head_image, null, false, component);
  }

  public static ItemProductDetailHeadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailHeadImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of item_product_detail_head_image, as that layout id is passed along
    // with it.
    return (ItemProductDetailHeadImageBinding) ViewDataBinding.bind(component, view, R.layout.item_product_detail_head_image);
  }
}
