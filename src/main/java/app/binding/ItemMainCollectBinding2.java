/*
 * Declares the data-binding base for the item_main_collect layout: eight view fields plus a
 * bindable CollectionProduct variable. The class is abstract, so the object returned by the
 * factories is a concrete subclass obtained through ViewDataBinding, and that subclass implements
 * setCollectionProduct. Every inflate and bind overload without a component argument uses
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads taking a component call into
 * ViewDataBinding directly.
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

import com.melnorel.dxrepository.data.model.CollectionProduct;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMainCollectBinding2 extends ViewDataBinding {
  @NonNull
  public final MyRoundedImageView productImage;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read by getCollectionProduct; being protected, it can be written by the subclass that
   * implements the setter, and it may be null.
   */
  @Bindable
  protected CollectionProduct collectionProduct;

  public ItemMainCollectBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MyRoundedImageView productImage, AppCompatImageView statusIcon, CircleImageView avatar,
      AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView countText,
      AppCompatTextView timeText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.statusIcon = statusIcon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete subclass; null is accepted as the variable value.
   */
  public abstract void setCollectionProduct(@Nullable CollectionProduct collectionProduct);

  @Nullable
  public CollectionProduct getCollectionProduct() {
    return collectionProduct;
  }

  @NonNull
  public static ItemMainCollectBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil; the created root is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainCollectBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainCollectBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; its generic return type lets it
    // be returned as this class without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainCollectBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect, null, false, component);
  }

  public static ItemMainCollectBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainCollectBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id, so the view passed must be a root of
    // item_main_collect.
    return (ItemMainCollectBinding2) ViewDataBinding.bind(component, view, R.layout.item_main_collect);
  }
}
