/*
 * Wraps a layout whose root view is itself the RecyclerViewAtViewPager2. bind therefore exposes
 * one object both as the root and as pagerRecyclerView, with no id lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.RecyclerViewAtViewPager2;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final RecyclerViewAtViewPager2 rootView;

    /**
     * The same instance as rootView.
     */
    @NonNull
    public final RecyclerViewAtViewPager2 pagerRecyclerView;

    public RecyclerListBinding(@NonNull RecyclerViewAtViewPager2 rootView,
                                @NonNull RecyclerViewAtViewPager2 pagerRecyclerView) {
        this.rootView = rootView;
        this.pagerRecyclerView = pagerRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerViewAtViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added, so root is always the inflated view and never the
        // parent.
        View root = inflater.inflate(R.layout.layout_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // Rejects a null view with an exception naming the parameter before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        RecyclerViewAtViewPager2 pagerRecyclerView = (RecyclerViewAtViewPager2) rootView;
        return new RecyclerListBinding(pagerRecyclerView, pagerRecyclerView);
    }
}
