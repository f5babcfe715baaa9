/*
 * Wraps the captcha dialog layout, holding each of its six named children in a typed final field
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that was inflated elsewhere. bind builds an instance only when
 * every child is found and throws otherwise, so a constructed instance never holds a missing view.
 * The fields are assigned once in the constructor and not reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.TimerTextView;
import com.melnorel.dxui.view.PasswordView;
import com.lanlalor.nft.R;

public final class DialogVerifyCaptchaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final TimerTextView butSendCode;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final AppCompatTextView tvPhoneInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  public DialogVerifyCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull TimerTextView butSendCode,
      @NonNull AppCompatImageView ivClose, @NonNull PasswordView passwordView,
      @NonNull AppCompatTextView tvPhoneInfo, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.butSendCode = butSendCode;
    this.ivClose = ivClose;
    this.passwordView = passwordView;
    this.tvPhoneInfo = tvPhoneInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_verify_captcha, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCaptchaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Assigning id before each lookup means that after any break it still holds the id that was
      // not found.
      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.but_send_code;
      TimerTextView butSendCode = ViewBindings.findChildViewById(rootView, id);
      if (butSendCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      AppCompatTextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another type fails with
      // ClassCastException instead of the missing-view error.
      return new DialogVerifyCaptchaBinding((ConstraintLayout) rootView, btnOk, butSendCode,
          ivClose, passwordView, tvPhoneInfo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
