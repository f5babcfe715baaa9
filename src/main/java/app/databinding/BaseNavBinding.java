/*
 * Binds the activity_nav layout, whose root is itself the FragmentContainerView. Bind therefore
 * does no id lookup at all and only casts. There is no missing-view error, only a
 * ClassCastException if the root has another type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.melnorel.dxui.R;

/**
 * View binding for R.layout.activity_nav: the navigation host alone.
 */
public final class BaseNavBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView root;

    public BaseNavBinding(@NonNull FragmentContainerView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static BaseNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the FragmentContainerView itself comes back; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseNavBinding bind(@NonNull View rootView) {
        // The whole binding is this one cast.
        return new BaseNavBinding((FragmentContainerView) rootView);
    }
}
