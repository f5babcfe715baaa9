/*
 * Declares the data-binding holder for the account login fragment layout: sixteen view references
 * plus a bindable AccountLoginReq variable. Its static inflate and bind overloads all go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads that
 * take no component pass DataBindingUtil's default component. The class is abstract, so the object
 * those calls return is a subclass that implements setAccountLoginReq, and the cast in each
 * factory relies on the data-binding runtime mapping this layout to such a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.network.request.AccountLoginReq;

public abstract class FragmentLoginAccountBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatButton btnLogin;

  @androidx.annotation.NonNull
  public final AppCompatCheckBox cbAgree;

  @androidx.annotation.NonNull
  public final AppCompatCheckBox cbRemember;

  @androidx.annotation.NonNull
  public final AppCompatEditText etAccount;

  @androidx.annotation.NonNull
  public final AppCompatEditText etPassword;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivClear;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivIcon;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat llContainer;

  @androidx.annotation.NonNull
  public final TextView tvAgreement;

  @androidx.annotation.NonNull
  public final TextView tvError;

  @androidx.annotation.NonNull
  public final TextView tvForget;

  @androidx.annotation.NonNull
  public final TextView tvHint;

  @androidx.annotation.NonNull
  public final TextView tvRegister;

  @androidx.annotation.NonNull
  public final TextView tvTip;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Current request model returned by getAccountLoginReq; it is null until something assigns it.
   */
  @Bindable
  public AccountLoginReq mAccountLoginReq;

  /**
   * Views arrive in the constructor's parameter order, starting with ivIcon and btnLogin, which
   * differs from the field order; a caller building this directly must match the parameter list,
   * not the field list. _localFieldCount goes to ViewDataBinding for its observable-field
   * tracking.
   */
  public FragmentLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatButton btnLogin, TextView tvTitle, TextView tvHint,
      TextView tvForget, TextView tvRegister, TextView tvAgreement, AppCompatCheckBox cbAgree,
      AppCompatCheckBox cbRemember, AppCompatEditText etAccount, AppCompatEditText etPassword,
      AppCompatImageView ivClear, TextView tvError, LinearLayoutCompat llContainer, TextView tvTip,
      AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.cbRemember = cbRemember;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvAgreement = tvAgreement;
    this.tvError = tvError;
    this.tvForget = tvForget;
    this.tvHint = tvHint;
    this.tvRegister = tvRegister;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract, so each concrete subclass decides how the new value is stored and when the views
   * rebind.
   */
  public abstract void setAccountLoginReq(@androidx.annotation.Nullable AccountLoginReq accountLoginReq);

  @androidx.annotation.Nullable
  public AccountLoginReq getAccountLoginReq() {
    return mAccountLoginReq;
  }

  @androidx.annotation.NonNull
  public static FragmentLoginAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the overload that inflates with no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentLoginAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentLoginAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime associates with it;
    // the cast throws if that binding is not of this type.
    return (FragmentLoginAccountBinding) ViewDataBinding.inflateInternal(inflater,
        com.lanlalor.nft.R.layout.fragment_login_account, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentLoginAccountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FragmentLoginAccountBinding) ViewDataBinding.inflateInternal(inflater,
        com.lanlalor.nft.R.layout.fragment_login_account, null, false, component);
  }

  public static FragmentLoginAccountBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginAccountBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout, checking it against the
    // layout id given here, instead of inflating a new one.
    return (FragmentLoginAccountBinding) ViewDataBinding.bind(component, view,
        com.lanlalor.nft.R.layout.fragment_login_account);
  }
}
