/*
 * Wraps the views of the operation-password dialog layout, R.layout.dialog_verify_operate_pwd.
 * Every inflate path ends in bind, which finds the OK button, the close icon, the PasswordView and
 * the title by id. An instance is created only when all four views were found; otherwise bind
 * throws before any field is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnorel.dxui.view.PasswordView;
import com.lanlalor.nft.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVerifyOperatePwdBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView btnOk;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivClose;

  @androidx.annotation.NonNull
  public final PasswordView passwordView;

  @androidx.annotation.NonNull
  public final AppCompatTextView txtTitle;

  public DialogVerifyOperatePwdBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView btnOk, @androidx.annotation.NonNull AppCompatImageView ivClose,
      @androidx.annotation.NonNull PasswordView passwordView, @androidx.annotation.NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.passwordView = passwordView;
    this.txtTitle = txtTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not the result of a fresh lookup.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogVerifyOperatePwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogVerifyOperatePwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed at false, so the returned view is the layout's own root, which
    // bind needs. LayoutInflater would return the parent if it attached.
    View root = inflater.inflate(R.layout.dialog_verify_operate_pwd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogVerifyOperatePwdBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, at which point id holds that
    // view's resource id.
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.password_view;
      // findChildViewById returns its generic type, so a view of a different class under this id
      // fails with ClassCastException at this assignment.
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogVerifyOperatePwdBinding((ConstraintLayout) rootView, btnOk, ivClose,
          passwordView, txtTitle);
    }
    // On a missing view, control leaves the labelled block and a NullPointerException naming the
    // resource is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
