/*
 * Finds the nickname input and the cancel and ok buttons in dialog_change_nike_name and keeps
 * them, with the ConstraintLayout root, in final fields. Either inflate overload inflates the
 * layout and passes the root to bind. bind checks the three views in order and throws naming the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.dialog_change_nike_name: the nickname input with its cancel and ok actions.
 */
public final class DialogChangeNickNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etNickName;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnOk;

    /**
     * Only bind calls this, after every view was found.
     */
    private DialogChangeNickNameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etNickName, @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk) {
        this.rootView = rootView;
        this.etNickName = etNickName;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached.
     */
    @NonNull
    public static DialogChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached so the returned view is the layout root, not the parent.
     * When attachToParent is true the root is added afterwards, and parent must not be null.
     */
    @NonNull
    public static DialogChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_change_nike_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block lets each failed lookup break to the shared throw with id still holding
     * the missing view's id. For instance, a missing btn_cancel ends there with id equal to
     * R.id.btn_cancel, and btn_ok is never searched.
     */
    @NonNull
    public static DialogChangeNickNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_nick_name;
            AppCompatEditText etNickName = ViewBindings.findChildViewById(rootView, id);
            if (etNickName == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so the layout's root must be of that type.
            return new DialogChangeNickNameBinding((ConstraintLayout) rootView, etNickName, btnCancel, btnOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
