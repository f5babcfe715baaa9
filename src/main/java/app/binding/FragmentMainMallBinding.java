/*
 * Holds typed references to the twenty child views of the main mall fragment layout plus its
 * ConstraintLayout root. The children are of mixed types: an app bar, a banner, a coordinator, an
 * empty-state view, frames, linear layouts, a refresh layout, a tab layout, text and image views,
 * a divider and a ViewPager2. inflate builds the layout and passes its root to bind. bind resolves
 * every child by id in a fixed order and throws at the first one missing, so any binding it
 * returns has every field set. Apart from these final references no state is kept, and nothing
 * needs to be called in a particular order after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.EmptyLayout;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Each field is final and assigned once in the constructor, so an instance always points at the
 * views of a single inflated layout.
 */
public final class FragmentMainMallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner topBanner;

    /**
     * Resolved in bind with an id from the utility library's R class rather than the app's own R
     * class.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout fakeSearchView;

    @NonNull
    public final FrameLayout categoryContainer;

    @NonNull
    public final AppCompatImageView tipsIcon;

    @NonNull
    public final LinearLayoutCompat containerLayout;

    @NonNull
    public final LinearLayoutCompat tipsLayout;

    @NonNull
    public final ConstraintLayout categoryParent;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ZoomTabLayout categoryTabs;

    @NonNull
    public final AppCompatTextView flipperText;

    @NonNull
    public final TextView searchPromptText;

    /**
     * Despite the tv_ prefix of its layout id, bind reads this view as an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView sortCategoryIcon;

    @NonNull
    public final AppCompatTextView sortIncreaseText;

    @NonNull
    public final AppCompatTextView sortPriceText;

    @NonNull
    public final AppCompatTextView sortTimeText;

    /**
     * Typed as a plain View, so bind accepts whatever element carries the v_line_1 id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views as given without checking them. Only bind guarantees that none of them are
     * null, so code that calls this constructor directly must supply every view itself.
     */
    public FragmentMainMallBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppBarLayout appBarLayout,
                                   @NonNull Banner topBanner,
                                   @NonNull CoordinatorLayout coordinatorLayout,
                                   @NonNull EmptyLayout emptyView,
                                   @NonNull FrameLayout fakeSearchView,
                                   @NonNull FrameLayout categoryContainer,
                                   @NonNull AppCompatImageView tipsIcon,
                                   @NonNull LinearLayoutCompat containerLayout,
                                   @NonNull LinearLayoutCompat tipsLayout,
                                   @NonNull ConstraintLayout categoryParent,
                                   @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull ZoomTabLayout categoryTabs,
                                   @NonNull AppCompatTextView flipperText,
                                   @NonNull TextView searchPromptText,
                                   @NonNull AppCompatImageView sortCategoryIcon,
                                   @NonNull AppCompatTextView sortIncreaseText,
                                   @NonNull AppCompatTextView sortPriceText,
                                   @NonNull AppCompatTextView sortTimeText,
                                   @NonNull View divider,
                                   @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.topBanner = topBanner;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyView = emptyView;
        this.fakeSearchView = fakeSearchView;
        this.categoryContainer = categoryContainer;
        this.tipsIcon = tipsIcon;
        this.containerLayout = containerLayout;
        this.tipsLayout = tipsLayout;
        this.categoryParent = categoryParent;
        this.refreshLayout = refreshLayout;
        this.categoryTabs = categoryTabs;
        this.flipperText = flipperText;
        this.searchPromptText = searchPromptText;
        this.sortCategoryIcon = sortCategoryIcon;
        this.sortIncreaseText = sortIncreaseText;
        this.sortPriceText = sortPriceText;
        this.sortTimeText = sortTimeText;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMallBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent. When attachToParent is true,
        // the root is added by hand afterwards, and parent must then be non-null for addView to be
        // called on it.
        View root = inflater.inflate(R.layout.fragment_main_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainMallBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that its last assigned value is still
        // readable after a break.
        int id;
        // Lookups run in this order and stop at the first miss, so only the first absent view is
        // reported even when several are missing. For example, if both banner_top and view_pager
        // are absent, the message names banner_top.
        missingId:
        {
            id = R.id.app_bar_layout;
            // findChildViewById searches beneath rootView and never matches rootView itself, so
            // none of these ids can belong to the root element.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.banner_top;
            Banner topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            // This id comes from the utility library's R class, so the lookup succeeds only if the
            // coordinator element in fragment_main_mall carries that same id.
            id = com.blankj.utilcode.R.id.coordinator;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            // Custom types such as EmptyLayout are found the same generic way. The element type is
            // inferred from the assignment, so a layout element of the wrong class fails here with
            // ClassCastException rather than the missing-view error.
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fake_search_view;
            FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
            if (fakeSearchView == null) {
                break missingId;
            }

            id = R.id.fl_category;
            FrameLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoryContainer == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            AppCompatImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (tipsIcon == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayoutCompat containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayoutCompat tipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }

            id = R.id.parent_category;
            ConstraintLayout categoryParent = ViewBindings.findChildViewById(rootView, id);
            if (categoryParent == null) {
                break missingId;
            }

            id = R.id.parent_refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tab_category;
            // ZoomTabLayout is resolved like any other view. Only a null result leads to the
            // missing-view path; a type mismatch surfaces as a cast failure instead.
            ZoomTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
            if (categoryTabs == null) {
                break missingId;
            }

            id = R.id.tv_flipper;
            AppCompatTextView flipperText = ViewBindings.findChildViewById(rootView, id);
            if (flipperText == null) {
                break missingId;
            }

            id = R.id.tv_search_prompt;
            TextView searchPromptText = ViewBindings.findChildViewById(rootView, id);
            if (searchPromptText == null) {
                break missingId;
            }

            id = R.id.tv_sort_category;
            AppCompatImageView sortCategoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortCategoryIcon == null) {
                break missingId;
            }

            id = R.id.tv_sort_increase;
            AppCompatTextView sortIncreaseText = ViewBindings.findChildViewById(rootView, id);
            if (sortIncreaseText == null) {
                break missingId;
            }

            id = R.id.tv_sort_price;
            AppCompatTextView sortPriceText = ViewBindings.findChildViewById(rootView, id);
            if (sortPriceText == null) {
                break missingId;
            }

            id = R.id.tv_sort_time;
            AppCompatTextView sortTimeText = ViewBindings.findChildViewById(rootView, id);
            if (sortTimeText == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The root cast further requires
            // fragment_main_mall to have a ConstraintLayout as its top element.
            return new FragmentMainMallBinding((ConstraintLayout) rootView, appBarLayout, topBanner,
                    coordinatorLayout, emptyView, fakeSearchView, categoryContainer, tipsIcon, containerLayout,
                    tipsLayout, categoryParent, refreshLayout, categoryTabs, flipperText, searchPromptText,
                    sortCategoryIcon, sortIncreaseText, sortPriceText, sortTimeText, divider, viewPager);
        }
        // getResourceName turns the integer id into its package:type/entry form, so the message
        // names the missing view rather than showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
