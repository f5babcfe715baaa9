/*
 * View binding for the product-detail bottom layout. inflate builds the views, and bind looks up
 * four children by id and keeps them with the root ConstraintLayout. The lookups run in the order
 * parent_notice, title_notice, title_support, txt_notice; the first one not found ends bind with a
 * NullPointerException naming that id.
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

/**
 * ViewBinding for {@code item_product_detail_bottom.xml}
 */
public final class ItemProductDetailBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout parentNotice;

  @NonNull
  public final TextView titleNotice;

  @NonNull
  public final TextView titleSupport;

  @NonNull
  public final TextView txtNotice;

  public ItemProductDetailBottomBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout parentNotice, @NonNull TextView titleNotice,
      @NonNull TextView titleSupport, @NonNull TextView txtNotice) {
    this.root = root;
    this.parentNotice = parentNotice;
    this.titleNotice = titleNotice;
    this.titleSupport = titleSupport;
    this.txtNotice = txtNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent by hand,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.item_product_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it identifies the missing view for the
    // message below.
    missingId: {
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

      // The root must be a ConstraintLayout; another type makes this cast throw a
      // ClassCastException.
      return new ItemProductDetailBottomBinding((ConstraintLayout) rootView, parentNotice,
          titleNotice, titleSupport, txtNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
