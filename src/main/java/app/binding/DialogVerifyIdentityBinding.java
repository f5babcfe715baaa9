/*
 * Wraps the identity verification dialog layout, exposing the root and twelve children (two edit
 * texts, two image buttons, three image views and five text views) as typed final fields. The
 * inflate overloads inflate the dialog_verify_identity layout and hand the root to bind, which
 * resolves every child and builds the instance only when none is missing. A missing child aborts
 * binding with an exception instead of producing a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogVerifyIdentityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Several field names differ from their layout ids: this one comes from but_clear_id_num, and
   * okButton from but_ok, so match fields to the layout by the ids used in bind.
   */
  @NonNull
  public final AppCompatImageButton clearIdNumButton;

  @NonNull
  public final AppCompatImageButton clearNameButton;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatEditText idNumEdit;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatImageView ivCardBack;

  @NonNull
  public final AppCompatImageView ivCardFace;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvHintIdCard;

  @NonNull
  public final AppCompatTextView tvHintIdNum;

  @NonNull
  public final AppCompatTextView tvHintName;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogVerifyIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton clearIdNumButton,
      @NonNull AppCompatImageButton clearNameButton, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatEditText idNumEdit, @NonNull AppCompatEditText nameEdit,
      @NonNull AppCompatImageView ivCardBack, @NonNull AppCompatImageView ivCardFace,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvHintIdCard,
      @NonNull AppCompatTextView tvHintIdNum, @NonNull AppCompatTextView tvHintName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clearIdNumButton = clearIdNumButton;
    this.clearNameButton = clearNameButton;
    this.okButton = okButton;
    this.idNumEdit = idNumEdit;
    this.nameEdit = nameEdit;
    this.ivCardBack = ivCardBack;
    this.ivCardFace = ivCardFace;
    this.ivClose = ivClose;
    this.tvHintIdCard = tvHintIdCard;
    this.tvHintIdNum = tvHintIdNum;
    this.tvHintName = tvHintName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view yet.
    View root = inflater.inflate(R.layout.dialog_verify_identity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyIdentityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // break leaves this block with id still holding the last id tried, which is the missing one;
    // the lookups run in this fixed order, so if several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.but_clear_id_num;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      AppCompatImageButton clearIdNumButton = ViewBindings.findChildViewById(rootView, id);
      if (clearIdNumButton == null) {
        break missingId;
      }

      id = R.id.but_clear_name;
      AppCompatImageButton clearNameButton = ViewBindings.findChildViewById(rootView, id);
      if (clearNameButton == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.et_id_num;
      AppCompatEditText idNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (idNumEdit == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.iv_card_back;
      AppCompatImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.iv_card_face;
      AppCompatImageView ivCardFace = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFace == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_hint_id_card;
      AppCompatTextView tvHintIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIdCard == null) {
        break missingId;
      }

      id = R.id.tv_hint_id_num;
      AppCompatTextView tvHintIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHintIdNum == null) {
        break missingId;
      }

      id = R.id.tv_hint_name;
      AppCompatTextView tvHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvHintName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; casting the root to ConstraintLayout throws
      // ClassCastException if the layout root has another type.
      return new DialogVerifyIdentityBinding((ConstraintLayout) rootView, clearIdNumButton,
          clearNameButton, okButton, idNumEdit, nameEdit, ivCardBack, ivCardFace, ivClose,
          tvHintIdCard, tvHintIdNum, tvHintName, tvTitle);
    }
    // getResourceName converts the numeric id to its full name, of the form package:id/et_name,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
