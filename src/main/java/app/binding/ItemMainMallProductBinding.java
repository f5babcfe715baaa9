/*
 * Binds the item_main_mall_product layout through the data binding runtime and carries the
 * NFTProduct shown in its rounded image and text views. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. If the caller passes no component,
 * DataBindingUtil's default one is used. setProduct is abstract and comes from the concrete
 * subclass the runtime creates, while getProduct returns the stored field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

public abstract class ItemMainMallProductBinding extends ViewDataBinding {
  @NonNull
  public final MyRoundedImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView salesText;

  @NonNull
  public final TextView badgeText;

  @Bindable
  public NFTProduct mProduct;

  public ItemMainMallProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRoundedImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView originalPriceText,
      AppCompatTextView salesText, TextView badgeText) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding as given; the seven
    // views are already looked up and only kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.salesText = salesText;
    this.badgeText = badgeText;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemMainMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the list's parent with attachToParent false gives the root proper layout params
    // without adding it; true needs a non-null parent.
    return ViewDataBinding.<ItemMainMallProductBinding>inflateInternal(inflater, R.layout.item_main_mall_product, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainMallProductBinding>inflateInternal(inflater, R.layout.item_main_mall_product, null, false, component);
  }

  public static ItemMainMallProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMallProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the runtime maps this layout id to a subclass of this type.
    return (ItemMainMallProductBinding)bind(component, view, R.layout.item_main_mall_product);
  }
}
