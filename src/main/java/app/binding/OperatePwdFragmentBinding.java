/*
 * Binds the fragment_operate_pwd layout, a ConstraintLayout root holding an update button, a hint
 * text and a text view. inflate creates the root and hands it to bind. bind resolves the three
 * children by id in a fixed order and stops at the first missing one. In that case it throws a
 * NullPointerException whose message carries that id's resource name. Otherwise it returns a
 * binding whose getRoot is the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class OperatePwdFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton butUpdateOperatePwd;

    @NonNull
    public final AppCompatTextView tvHintOperatePwd;

    @NonNull
    public final AppCompatTextView tvOperatePwd;

    public OperatePwdFragmentBinding(@NonNull ConstraintLayout root,
                                     @NonNull AppCompatButton butUpdateOperatePwd,
                                     @NonNull AppCompatTextView tvHintOperatePwd,
                                     @NonNull AppCompatTextView tvOperatePwd) {
        this.root = root;
        this.butUpdateOperatePwd = butUpdateOperatePwd;
        this.tvHintOperatePwd = tvHintOperatePwd;
        this.tvOperatePwd = tvOperatePwd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OperatePwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperatePwdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps the parent's layout parameters on the
        // root. A null parent is acceptable only when attachToParent is false; otherwise addView
        // fails.
        View root = inflater.inflate(R.layout.fragment_operate_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperatePwdFragmentBinding bind(@NonNull View rootView) {
        // When the block is left early, id names the view that could not be found.
        int id;
        missingId:
        {
            // The order here decides which id is reported: if the button and both text views are
            // all missing, the message names but_update_op.
            id = R.id.but_update_op;
            AppCompatButton butUpdateOperatePwd = ViewBindings.findChildViewById(rootView, id);
            if (butUpdateOperatePwd == null) {
                break missingId;
            }

            id = R.id.tv_hint_operate_pwd;
            AppCompatTextView tvHintOperatePwd = ViewBindings.findChildViewById(rootView, id);
            if (tvHintOperatePwd == null) {
                break missingId;
            }

            id = R.id.tv_operate_pwd;
            AppCompatTextView tvOperatePwd = ViewBindings.findChildViewById(rootView, id);
            if (tvOperatePwd == null) {
                break missingId;
            }

            // The root passed to bind must be the ConstraintLayout itself; any other view type
            // throws ClassCastException at this cast.
            return new OperatePwdFragmentBinding((ConstraintLayout) rootView, butUpdateOperatePwd,
                    tvHintOperatePwd, tvOperatePwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
