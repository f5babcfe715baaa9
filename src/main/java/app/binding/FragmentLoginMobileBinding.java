/*
 * Declares the view fields and the bindable login request for the mobile-login layout, plus the
 * static factories that build its binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with layout fragment_login_mobile and casts the result
 * to this type. When no component is given, DataBindingUtil.getDefaultComponent() is used. A
 * concrete subclass fills the view fields through the constructor and implements setLoginReq.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.network.request.MobileLoginReq;
import com.melnorel.dxui.TimerTextView;

public abstract class FragmentLoginMobileBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setLoginReq can store the request; getLoginReq returns it.
   */
  @Bindable
  protected MobileLoginReq loginReq;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnClear;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView txtPhoneLabel;

  @NonNull
  public final TextView txtCodeLabel;

  @NonNull
  public final TimerTextView txtSendCode;

  @NonNull
  public final TextView txtAgreement;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatImageView imgAgreeIcon;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final LinearLayoutCompat layoutForm;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final AppCompatTextView txtTip;

  @NonNull
  public final View divider;

  /**
   * Views arrive by position, and many parameters share the TextView type. Swapping two of them
   * compiles but binds the wrong view to a field.
   */
  public FragmentLoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLogo, TextView txtTitle, AppCompatImageButton btnClose,
      AppCompatImageButton btnClear, AppCompatButton btnLogin, TextView txtPhoneLabel, TextView txtCodeLabel,
      TimerTextView txtSendCode, TextView txtAgreement, TextView txtPrompt, AppCompatCheckBox checkAgree,
      AppCompatEditText etCode, AppCompatEditText etPhone, AppCompatImageView imgAgreeIcon,
      TextView txtCountry, LinearLayoutCompat layoutForm, TextView txtError, AppCompatTextView txtTip,
      View divider) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.txtTitle = txtTitle;
    this.btnClose = btnClose;
    this.btnClear = btnClear;
    this.btnLogin = btnLogin;
    this.txtPhoneLabel = txtPhoneLabel;
    this.txtCodeLabel = txtCodeLabel;
    this.txtSendCode = txtSendCode;
    this.txtAgreement = txtAgreement;
    this.txtPrompt = txtPrompt;
    this.checkAgree = checkAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgAgreeIcon = imgAgreeIcon;
    this.txtCountry = txtCountry;
    this.layoutForm = layoutForm;
    this.txtError = txtError;
    this.txtTip = txtTip;
    this.divider = divider;
  }

  /**
   * Each subclass stores the request and schedules its own rebind.
   */
  public abstract void setLoginReq(@Nullable MobileLoginReq loginReq);

  @Nullable
  public MobileLoginReq getLoginReq() {
    return loginReq;
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast fails with ClassCastException
    // if that class is not a subclass of this one.
    return ((FragmentLoginMobileBinding)inflateInternal(inflater, com.lanlalor.nft.R.layout.fragment_login_mobile, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root view comes back unattached.
    return ((FragmentLoginMobileBinding)inflateInternal(inflater, com.lanlalor.nft.R.layout.fragment_login_mobile, null, false, component));
  }

  /**
   * view must be the root of a fragment_login_mobile layout for the lookup at the next overload to
   * match.
   */
  public static FragmentLoginMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id rather than by the view's own tag.
    return ((FragmentLoginMobileBinding)bind(component, view, com.lanlalor.nft.R.layout.fragment_login_mobile));
  }
}
