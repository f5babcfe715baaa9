/*
 * Holds the icon and title views of the user-functions list item, R.layout.item_user_functions_2,
 * for data binding. No variables are declared here. The static factories hand the layout id to
 * ViewDataBinding and return the binding the library builds for it, using DataBindingUtil's
 * default component unless a component is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

public abstract class ItemUserFunctionsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageView ivIcon;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores the two views; the base constructor receives the binding component, the root and
   * the number of observable fields to track.
   */
  public ItemUserFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static ItemUserFunctionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the application-wide default component, which is null
    // if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemUserFunctionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemUserFunctionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // Inflates R.layout.item_user_functions_2 with the caller's parent and attach choice and lets
    // the library create the matching binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_functions_2, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemUserFunctionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as above, but always without a parent, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_functions_2, null, false, component);
  }

  public static ItemUserFunctionsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserFunctionsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Builds the binding for an existing view through the library's mapping for this layout id;
    // the view is expected to come from that layout.
    return (ItemUserFunctionsBinding)ViewDataBinding.bind(component, view, R.layout.item_user_functions_2);
  }
}
