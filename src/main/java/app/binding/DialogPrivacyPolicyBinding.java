/*
 * Binds the privacy-policy dialog layout to a holder of its root LinearLayoutCompat and six child
 * views: two buttons, two titles and two content texts. Either inflate overload inflates the
 * layout without attaching it, attaches it to parent only on request, and passes the root to bind.
 * bind resolves the children in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException that carries that view's resource name. The binding is built only when
 * all six are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanlalor.nft.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayoutCompat rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView butCancel;

  @androidx.annotation.NonNull
  public final AppCompatButton butOk;

  @androidx.annotation.NonNull
  public final TextView titleDialog;

  @androidx.annotation.NonNull
  public final TextView titleWelcome;

  @androidx.annotation.NonNull
  public final TextView txtContent;

  @androidx.annotation.NonNull
  public final TextView txtContent2;

  public DialogPrivacyPolicyBinding(@androidx.annotation.NonNull LinearLayoutCompat rootView,
      @androidx.annotation.NonNull AppCompatTextView butCancel, @androidx.annotation.NonNull AppCompatButton butOk,
      @androidx.annotation.NonNull TextView titleDialog, @androidx.annotation.NonNull TextView titleWelcome,
      @androidx.annotation.NonNull TextView txtContent, @androidx.annotation.NonNull TextView txtContent2) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butOk = butOk;
    this.titleDialog = titleDialog;
    this.titleWelcome = titleWelcome;
    this.txtContent = txtContent;
    this.txtContent2 = txtContent2;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogPrivacyPolicyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogPrivacyPolicyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout params come from parent while the
    // binding decides whether to add the view; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogPrivacyPolicyBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view; if txt_content is
    // absent, the lookups for but_cancel through title_welcome have succeeded and the message
    // names txt_content.
    missingId: {
      id = R.id.but_cancel;
      AppCompatTextView butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.title_welcome;
      TextView titleWelcome = ViewBindings.findChildViewById(rootView, id);
      if (titleWelcome == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_content2;
      TextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      // The root cast needs a LinearLayoutCompat, and the typed lookups above need but_ok to be an
      // AppCompatButton and but_cancel an AppCompatTextView; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new DialogPrivacyPolicyBinding((LinearLayoutCompat) rootView, butCancel, butOk,
          titleDialog, titleWelcome, txtContent, txtContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
