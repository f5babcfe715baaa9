/*
 * Wraps a layout whose only view is its AppCompatImageView root, so the binding exposes that root
 * and nothing else. inflate creates view_bsn_support and passes it to bind, which wraps the view
 * after a cast and performs no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;

public final class ViewBsnSupportBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    public ViewBsnSupportBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBsnSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBsnSupportBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bsn_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBsnSupportBinding bind(@NonNull View rootView) {
        // Explicit check so that a null argument fails with a message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not an AppCompatImageView.
        return new ViewBsnSupportBinding((AppCompatImageView) rootView);
    }
}
