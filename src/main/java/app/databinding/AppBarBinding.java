/*
 * Binds the activity_nav_tool_bar layout from the dxui library's resources: a LinearLayout root
 * holding an AppToolbar. The inflate overloads hand the new root to bind. Bind requires the
 * tool_bar view and throws, naming that id, if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.R;

/**
 * View binding for R.layout.activity_nav_tool_bar: a toolbar above the navigation host.
 */
public final class AppBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppToolbar toolBar;

    /**
     * Public, unlike a bind-only constructor, so callers can also build a binding from views they
     * already hold without any id lookup.
     */
    public AppBarBinding(@NonNull LinearLayout root, @NonNull AppToolbar toolBar) {
        this.root = root;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root. Attaching is done by
        // addView only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_nav_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tool_bar;
            AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout; another root type throws
            // ClassCastException.
            return new AppBarBinding((LinearLayout) rootView, toolBar);
        }
        // The message carries the resource name of the lookup that failed, which here can only be
        // tool_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
