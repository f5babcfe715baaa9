/*
 * Gives typed access to the fragment_main layout: a ConstraintLayout root with a
 * BottomNavigationView and a ViewPager2. inflate and inflateWithParent build the view tree and
 * pass it to bind. bind resolves both children by id before constructing the binding, so a
 * returned binding has all three fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalor.nft.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final ViewPager2 viewPager;
    public FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView navView,
                               @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.navView = navView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        int id;
        // id is updated before each search, so a missing child breaks out with its own id still
        // set; nav_view is checked before view_pager, so when both are absent the message names
        // nav_view.
        missingId: {
            id = R.id.nav_view;
            BottomNavigationView nav_view = ViewBindings.findChildViewById(view, id);
            if (nav_view == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 view_pager = ViewBindings.findChildViewById(view, id);
            if (view_pager == null) {
                break missingId;
            }

            // bind casts the given view, so it must be the layout root itself, not a parent that
            // contains it.
            return new FragmentMainBinding((ConstraintLayout) view, nav_view, view_pager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root comes back detached and without layout params from a
        // container, and the caller must add it somewhere.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
