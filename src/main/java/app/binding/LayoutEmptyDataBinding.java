/*
 * Holds the empty-data layout: a constraint layout root with one prompt text view. inflate builds
 * layout_empty_data and passes it to bind. bind returns a binding only when txt_prompt is found;
 * otherwise it throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class LayoutEmptyDataBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView txtPrompt;

    public LayoutEmptyDataBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatTextView txtPrompt) {
        this.root = root;
        this.txtPrompt = txtPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so attachToParent with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup, so the message after the block can name it.
            id = R.id.txt_prompt;
            AppCompatTextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new LayoutEmptyDataBinding((ConstraintLayout) rootView, txtPrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
