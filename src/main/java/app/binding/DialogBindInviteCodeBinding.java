/*
 * Wraps the views of the invite-code dialog layout. inflate builds the view tree from
 * R.layout.dialog_bind_invite_code. bind then looks up the OK button, the text field, the close
 * icon and the title by id and keeps them in final fields. The instance holds no other state, and
 * getRoot returns the ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Invite code binding dialog
 */
public final class DialogBindInviteCodeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView btnOk;

  @androidx.annotation.NonNull
  public final AppCompatEditText etNickName;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivClose;

  @androidx.annotation.NonNull
  public final TextView txtTitle;

  /**
   * Takes views that were already found; bind is the path that checks they exist.
   */
  public DialogBindInviteCodeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView btnOk, @androidx.annotation.NonNull AppCompatEditText etNickName,
      @androidx.annotation.NonNull AppCompatImageView ivClose, @androidx.annotation.NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etNickName = etNickName;
    this.ivClose = ivClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogBindInviteCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogBindInviteCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for that parent;
    // attachment, if requested, is done by addView below. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogBindInviteCodeBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the id still names the missing view,
    // and the message built below reports it.
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      AppCompatEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new DialogBindInviteCodeBinding((ConstraintLayout) rootView, btnOk, etNickName,
          ivClose, txtTitle);
    }
    // getResourceName turns the integer id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
