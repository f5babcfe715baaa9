/*
 * Builds the binding for the first password entry screen. inflate creates the view tree, adds it
 * to the parent only when asked, and hands it to bind. bind looks up the single PasswordView by
 * the password_view id and throws a NullPointerException carrying that id's resource name if it is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.melnorel.dxui.view.PasswordView;

/**
 * View binding for R.layout.fragment_first_input_op: the first entry of a new operation password.
 */
public final class FirstInputOpFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PasswordView passwordInput;

    /**
     * Private, so instances come only from bind, after the lookup has succeeded.
     */
    private FirstInputOpFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PasswordView passwordInput) {
        this.rootView = rootView;
        this.passwordInput = passwordInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstInputOpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstInputOpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the root is returned and then added to the parent if
        // requested.
        View root = inflater.inflate(R.layout.fragment_first_input_op, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstInputOpFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up by password_view but exposed under the name passwordInput.
            id = R.id.password_view;
            PasswordView passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new FirstInputOpFragmentBinding((ConstraintLayout) rootView, passwordInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
