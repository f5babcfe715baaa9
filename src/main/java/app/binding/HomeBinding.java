/*
 * Holds typed references to the home screen's views and builds them from an inflated or existing
 * view tree. inflate always inflates without attaching, adds the result to parent itself only when
 * asked, and then passes the root to bind. bind looks up each required child in turn and fails
 * with the missing view's resource name if one is absent. The root serves as both rootView and
 * emptyLayout, and the header view is wrapped in its own ItemHomeHeaderBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.EmptyLayout;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final EmptyLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ItemHomeHeaderBinding homeHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ZoomTabLayout categoryTabs;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeBinding(@NonNull EmptyLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyLayout emptyLayout,
      @NonNull ItemHomeHeaderBinding homeHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ZoomTabLayout categoryTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyLayout = emptyLayout;
    this.homeHeader = homeHeader;
    this.refreshLayout = refreshLayout;
    this.categoryTabs = categoryTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view in this order: app bar, coordinator, header, refresh layout, tabs,
    // pager.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.blankj.utilcode.R.id.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The root itself is used as the empty layout, and this cast throws ClassCastException if
      // the root is another type.
      EmptyLayout emptyLayout = (EmptyLayout) rootView;

      id = R.id.home_header;
      View homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }
      ItemHomeHeaderBinding binding_homeHeader = ItemHomeHeaderBinding.bind(homeHeader);

      id = R.id.parent_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeBinding((EmptyLayout) rootView, appBarLayout, coordinatorLayout, emptyLayout,
          binding_homeHeader, refreshLayout, categoryTabs, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
