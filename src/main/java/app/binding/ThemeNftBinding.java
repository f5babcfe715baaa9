/*
 * Holds the home list layout's RecyclerView and support image, both found by id under a
 * FrameLayout root when bind runs. Each inflate overload inflates layout_home_list and ends in
 * bind. bind returns a binding only after both lookups succeed, and otherwise throws naming the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.layout_home_list: a home tab list with the support mark under it.
 */
public final class ThemeNftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView ivSupport;

    private ThemeNftBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView ivSupport) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.ivSupport = ivSupport;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeNftBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeNftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that root is the layout itself, then attaches by
        // hand; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeNftBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that the throw below reports the view that failed;
        // recycler_view is checked first, then iv_support.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.iv_support;
            AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
            if (ivSupport == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ThemeNftBinding((FrameLayout) rootView, recyclerView, ivSupport);
        }
        // Builds the message from the id's package:type/entry resource name, for example one
        // ending in id/iv_support when the image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
