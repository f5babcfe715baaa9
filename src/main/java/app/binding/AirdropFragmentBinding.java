/*
 * Wraps the fragment_airdrop layout, whose root is a LinearLayoutCompat holding a ZoomTabLayout
 * and a ViewPager2, so callers can use direct view references instead of repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each required child
 * by id, then either builds the binding or throws a NullPointerException that names the first id
 * it could not find. getRoot returns the same view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;

public final class AirdropFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final ZoomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public AirdropFragmentBinding(@NonNull LinearLayoutCompat root,
                                  @NonNull ZoomTabLayout tabLayout,
                                  @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static AirdropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AirdropFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added afterwards, so the parent still
        // supplies layout parameters while bind works on the new root itself. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_airdrop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AirdropFragmentBinding bind(@NonNull View rootView) {
        // When the block is left early, id names the view that could not be found.
        int id;
        missingId:
        {
            // Lookups run in a fixed order. If both the tab layout and the pager are absent, the
            // exception names tab_layout.
            id = R.id.tab_layout;
            ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException here.
            return new AirdropFragmentBinding((LinearLayoutCompat) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
