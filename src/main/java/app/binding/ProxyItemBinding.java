/*
 * Declares the data-binding base for a mall detail proxy row: five views and a bindable
 * NFTProduct. setProduct is left to a concrete subclass. The static inflate and bind methods
 * obtain that subclass through ViewDataBinding for item_mall_detail_proxy. When no component is
 * given, they fall back to DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProxyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * getProduct returns this field as is, so it is null until a product has been stored.
   */
  @Bindable
  public NFTProduct mProduct;

  /**
   * Subclasses pass views in this parameter order (count, name, price, status, divider), which
   * differs from the field order. Swapping two TextView arguments would still compile but bind the
   * wrong views.
   */
  public ProxyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView nameText, TextView priceText, TextView statusText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.dividerView = dividerView;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProxyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProxyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProxyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_proxy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProxyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_proxy, null, false, component);
  }

  /**
   * Binds an already inflated view of item_mall_detail_proxy instead of inflating a new one, using
   * the default component.
   */
  public static ProxyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProxyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProxyItemBinding)ViewDataBinding.bind(component, view, R.layout.item_mall_detail_proxy);
  }
}
