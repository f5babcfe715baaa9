/*
 * Gives typed access to a layout whose LinearLayoutCompat root holds a ZoomTabLayout and a
 * ViewPager2. inflate adds the root to the parent only on request and then calls bind. bind
 * requires both children by id and throws a NullPointerException naming the first one missing. The
 * root is cast, not looked up.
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

import com.lanlalor.nft.R;
import com.melnorel.dxui.tab.ZoomTabLayout;

/**
 * View binding for R.layout.fragment_gift_record: gift record tabs over their pages.
 */
public final class GiftRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ZoomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private GiftRecordBinding(@NonNull LinearLayoutCompat rootView, @NonNull ZoomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which bind needs. Attaching is done by hand, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_gift_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftRecordBinding bind(@NonNull View rootView) {
        int id;
        // The tab layout is checked before the view pager, so when both are missing the error
        // names tab_layout.
        missingId: {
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

            // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
            return new GiftRecordBinding((LinearLayoutCompat) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
