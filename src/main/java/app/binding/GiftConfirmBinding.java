/*
 * Gives typed access to a confirmation dialog layout with a ConstraintLayout root: three TextViews
 * for name, mobile and price, a checkbox and two text buttons. The inflate overloads inflate
 * without attaching, add the root to the parent only when asked, and hand it to bind. bind looks
 * up all six children in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that view's resource id. Callers therefore get either a fully
 * populated binding or an exception, never a partial one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.dialog_gift_confirm: the grantee and price to confirm before a gift is sent.
 */
public final class GiftConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final AppCompatTextView butCancel;

    @NonNull
    public final AppCompatTextView butOk;

    private GiftConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtName, @NonNull TextView txtMobile, @NonNull TextView txtPrice, @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView butCancel, @NonNull AppCompatTextView butOk) {
        this.rootView = rootView;
        this.txtName = txtName;
        this.txtMobile = txtMobile;
        this.txtPrice = txtPrice;
        this.checkbox = checkbox;
        this.butCancel = butCancel;
        this.butOk = butOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true, so inflate returns the
        // layout root rather than the parent, which is what bind needs. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_gift_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_mobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            // The checkbox field is found under R.id.but_check, not under an id matching the field
            // name, so renaming that id in the layout breaks this lookup.
            id = R.id.but_check;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.but_cancel;
            AppCompatTextView butCancel = ViewBindings.findChildViewById(rootView, id);
            if (butCancel == null) {
                break missingId;
            }

            id = R.id.but_ok;
            AppCompatTextView butOk = ViewBindings.findChildViewById(rootView, id);
            if (butOk == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view of another type throws
            // ClassCastException.
            return new GiftConfirmBinding((ConstraintLayout) rootView, txtName, txtMobile, txtPrice, checkbox, butCancel, butOk);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // for example the txt_price entry when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
