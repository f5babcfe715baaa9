/*
 * Wraps the purchase-notes layout shown on a mall detail page in typed fields for its root, a
 * nested notice container and three text views. inflate inflates the layout and hands it to bind.
 * bind looks up the four children by id in order and throws an exception naming the first one that
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class ItemMallDetailPurchaseNotesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentNotice;

  @NonNull
  public final TextView titleNotice;

  @NonNull
  public final TextView titleSupport;

  @NonNull
  public final TextView txtNotice;

  public ItemMallDetailPurchaseNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentNotice, @NonNull TextView titleNotice,
      @NonNull TextView titleSupport, @NonNull TextView txtNotice) {
    this.rootView = rootView;
    this.parentNotice = parentNotice;
    this.titleNotice = titleNotice;
    this.titleSupport = titleSupport;
    this.txtNotice = txtNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallDetailPurchaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDetailPurchaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root that bind expects;
    // attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_detail_purchase_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDetailPurchaseNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available after a break; if
      // title_support is the first absent view, the message names title_support.
      id = R.id.parent_notice;
      ConstraintLayout parentNotice = ViewBindings.findChildViewById(rootView, id);
      if (parentNotice == null) {
        break missingId;
      }

      id = R.id.title_notice;
      TextView titleNotice = ViewBindings.findChildViewById(rootView, id);
      if (titleNotice == null) {
        break missingId;
      }

      id = R.id.title_support;
      TextView titleSupport = ViewBindings.findChildViewById(rootView, id);
      if (titleSupport == null) {
        break missingId;
      }

      id = R.id.txt_notice;
      TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemMallDetailPurchaseNotesBinding((ConstraintLayout) rootView, parentNotice,
          titleNotice, titleSupport, txtNotice);
    }
    // The resource name replaces the numeric id so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
