/*
 * Holds the views of the delete-account fragment layout: a constraint layout root, two buttons and
 * a title. inflate builds the view tree and passes it to bind. bind looks up each child by id and
 * throws if one is absent, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton butCancel;

    @NonNull
    public final AppCompatButton butOk;

    @NonNull
    public final TextView title;

    public FragmentDeleteAccountBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton butCancel, @NonNull AppCompatButton butOk,
            @NonNull TextView title) {
        this.root = root;
        this.butCancel = butCancel;
        this.butOk = butOk;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing; the root's layout params from the XML are
        // therefore not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off and then adds the view by hand, so the same root is returned
        // either way. The parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches. Breaking out of this block therefore leaves id
        // naming the first missing view for the error message.
        missingId: {
            id = R.id.but_cancel;
            AppCompatButton butCancel = ViewBindings.findChildViewById(rootView, id);
            if (butCancel == null) {
                break missingId;
            }

            id = R.id.but_ok;
            AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
            if (butOk == null) {
                break missingId;
            }

            // This id is resolved through androidx.media.R rather than the app's R.
            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a root of another type throws
            // ClassCastException.
            return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, butCancel, butOk,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
