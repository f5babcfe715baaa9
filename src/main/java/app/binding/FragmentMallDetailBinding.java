/*
 * Declares the data-binding holder for R.layout.fragment_mall_detail: six views fixed at
 * construction and one bindable NFTProduct. Every static inflate and bind method funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. Each uses
 * DataBindingUtil's default component unless a component is passed. The object these library calls
 * return is a concrete subclass, because this class is abstract and leaves setProduct to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentMallDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatButton btnBuy;

  @androidx.annotation.NonNull
  public final EmptyLayout emptyLayout;

  @androidx.annotation.NonNull
  public final FrameLayout layoutContainer;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final AppToolbar toolbar;

  @androidx.annotation.NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setProduct and read back through getProduct; it may be null.
   */
  @Bindable
  protected NFTProduct product;

  public FragmentMallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuy, EmptyLayout emptyLayout, FrameLayout layoutContainer,
      RecyclerView recyclerView, AppToolbar toolbar, WebView webView) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.emptyLayout = emptyLayout;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Abstract, so the layout-specific subclass decides which views the product drives; the
   * parameter is nullable.
   */
  public abstract void setProduct(@androidx.annotation.Nullable NFTProduct product);

  @androidx.annotation.Nullable
  public NFTProduct getProduct() {
    return product;
  }

  @androidx.annotation.NonNull
  public static FragmentMallDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params taken from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMallDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Same chain as the one-argument form, but keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMallDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; its generic
    // return type supplies the cast to FragmentMallDetailBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_detail, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMallDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_detail, null, false, component);
  }

  public static FragmentMallDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view that already exists; the layout id tells the library which binding class to
    // build for it.
    return (FragmentMallDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mall_detail);
  }
}
