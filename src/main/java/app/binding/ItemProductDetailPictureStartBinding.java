/*
 * Binds the item_product_detail_picture_start layout through the data binding runtime and carries
 * the NFTProduct its views display. The layout has two ConstraintLayout sections, a RecyclerView
 * for pictures and eight text views. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, taking DataBindingUtil's default
 * component when none is passed. setProduct is abstract, so the concrete subclass the runtime
 * creates handles how the product reaches the views; getProduct only reads the field back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public abstract class ItemProductDetailPictureStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Only the list view is held here; its adapter and items are set elsewhere, not by this binding.
   */
  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  @Bindable
  public NFTProduct mProduct;

  public ItemProductDetailPictureStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      RecyclerView pictureList, TextView titleText, TextView descText, TextView priceText,
      AppCompatTextView nameText, AppCompatTextView tagText, AppCompatTextView extraText,
      TextView countText, TextView footerText) {
    // ViewDataBinding receives the first three arguments; the eleven views come in already found
    // and are assigned once to final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.pictureList = pictureList;
    this.titleText = titleText;
    this.descText = descText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.extraText = extraText;
    this.countText = countText;
    this.footerText = footerText;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductDetailPictureStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so the root has no parent
    // and is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductDetailPictureStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailPictureStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater's rule: when it is true the root is added to parent,
    // which must then be non-null.
    return ViewDataBinding.<ItemProductDetailPictureStartBinding>inflateInternal(inflater, R.layout.item_product_detail_picture_start, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailPictureStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailPictureStartBinding>inflateInternal(inflater, R.layout.item_product_detail_picture_start, null, false, component);
  }

  public static ItemProductDetailPictureStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailPictureStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast relies on this layout id being mapped
    // to a subclass of this type.
    return (ItemProductDetailPictureStartBinding)bind(component, view, R.layout.item_product_detail_picture_start);
  }
}
