/*
 * Holds typed references to the views of the dialog_select_update_op_type layout. Either inflate
 * overload inflates the layout detached, adds it to the parent only on request, and passes the
 * root to bind. bind looks up the close icon, the two LinearLayoutCompat rows and the title by id,
 * then builds the binding. The object only stores these references; listeners and text are set by
 * whoever uses it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogSelectUpdateOpTypeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconClose;

    @NonNull
    public final LinearLayoutCompat parentUpdateByCaptcha;

    @NonNull
    public final LinearLayoutCompat parentUpdateByPwd;

    @NonNull
    public final TextView titleText;

    public DialogSelectUpdateOpTypeBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconClose,
            @NonNull LinearLayoutCompat parentUpdateByCaptcha, @NonNull LinearLayoutCompat parentUpdateByPwd,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconClose = iconClose;
        this.parentUpdateByCaptcha = parentUpdateByCaptcha;
        this.parentUpdateByPwd = parentUpdateByPwd;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSelectUpdateOpTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectUpdateOpTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps the result equal to the layout's
        // own root rather than the parent. With attachToParent true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_select_update_op_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectUpdateOpTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of the labelled block
        // leaves id naming the first missing view. For example, if parent_update_by_pwd is absent,
        // the exception names that id and txt_title is never looked up.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.parent_update_by_captcha;
            LinearLayoutCompat parentUpdateByCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (parentUpdateByCaptcha == null) {
                break missingId;
            }

            id = R.id.parent_update_by_pwd;
            LinearLayoutCompat parentUpdateByPwd = ViewBindings.findChildViewById(rootView, id);
            if (parentUpdateByPwd == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DialogSelectUpdateOpTypeBinding((ConstraintLayout) rootView, iconClose,
                    parentUpdateByCaptcha, parentUpdateByPwd, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
