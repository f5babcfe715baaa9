/*
 * Holds typed references to the root and four child views of the password-set dialog layout, so
 * callers reach them without doing their own lookups. Both inflate overloads inflate the layout
 * without attaching it and then hand the root to bind. bind finds each child by id and either
 * returns a filled binding or throws an exception naming the first id it could not find. The
 * fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPasswordSetBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView butDismiss;

  @androidx.annotation.NonNull
  public final TextView butOk;

  @androidx.annotation.NonNull
  public final TextView promptSet;

  @androidx.annotation.NonNull
  public final TextView titleSet;

  public DialogPasswordSetBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView butDismiss, @androidx.annotation.NonNull TextView butOk,
      @androidx.annotation.NonNull TextView promptSet, @androidx.annotation.NonNull TextView titleSet) {
    this.rootView = rootView;
    this.butDismiss = butDismiss;
    this.butOk = butOk;
    this.promptSet = promptSet;
    this.titleSet = titleSet;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogPasswordSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogPasswordSetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the attach
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogPasswordSetBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out leaves it on the first missing view;
    // for example, if but_ok is absent, the exception names but_ok, not but_dismiss.
    missingId: {
      id = R.id.but_dismiss;
      ImageView butDismiss = ViewBindings.findChildViewById(rootView, id);
      if (butDismiss == null) {
        break missingId;
      }

      id = R.id.but_ok;
      TextView butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.prompt_set;
      TextView promptSet = ViewBindings.findChildViewById(rootView, id);
      if (promptSet == null) {
        break missingId;
      }

      id = R.id.title_set;
      TextView titleSet = ViewBindings.findChildViewById(rootView, id);
      if (titleSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogPasswordSetBinding((ConstraintLayout) rootView, butDismiss, butOk,
          promptSet, titleSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
