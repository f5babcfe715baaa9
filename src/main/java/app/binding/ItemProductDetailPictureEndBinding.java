/*
 * Declares the data-binding holder for the item_product_detail_picrure_end layout: six TextViews,
 * a divider view and one bindable NFTProduct variable. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and both bind overloads funnel into ViewDataBinding.bind, with
 * the default component when none is given. A concrete subclass implements setProduct to push the
 * product into the text views; getProduct returns the stored value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public abstract class ItemProductDetailPictureEndBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setProduct and read back by getProduct; it is null until a product
   * is bound.
   */
  @Bindable
  protected NFTProduct product;

  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;
  @NonNull
  public final TextView fifthText;
  @NonNull
  public final TextView sixthText;
  @NonNull
  public final View divider;

  /**
   * The local field count is handed straight to ViewDataBinding; the seven views must come from
   * the inflated layout, in this parameter order.
   */
  public ItemProductDetailPictureEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.divider = divider;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return product;
  }

  @NonNull
  public static ItemProductDetailPictureEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductDetailPictureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailPictureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the row to root, false leaves it
    // detached and uses root only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_picrure_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailPictureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_picrure_end, null, false, component);
  }

  public static ItemProductDetailPictureEndBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of creating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailPictureEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductDetailPictureEndBinding) ViewDataBinding.bind(component, view, R.layout.item_product_detail_picrure_end);
  }
}
