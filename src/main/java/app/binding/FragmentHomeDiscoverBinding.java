/*
 * Wraps the discover-page layout in typed fields. Its root is a refresh container that holds an
 * app bar, a coordinator, an empty-state view, an included header, a category tab strip and a
 * ViewPager2. inflate feeds a freshly inflated tree into bind. bind looks the children up by id in
 * order, wraps the included header in its own ItemHomeHeaderBinding, and throws an exception
 * naming the first id it fails to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.EmptyLayout;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeDiscoverBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ItemHomeHeaderBinding homeHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentHomeDiscoverBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull EmptyLayout emptyView, @NonNull ItemHomeHeaderBinding homeHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ZoomTabLayout tabCategory,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.homeHeader = homeHeader;
    this.refreshLayout = refreshLayout;
    this.tabCategory = tabCategory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching happens below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The coordinator id is read from the com.blankj.utilcode library's R class rather than the
      // app's own R class.
      id = com.blankj.utilcode.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The header is an included layout: it is found here as a plain View and then bound by
      // ItemHomeHeaderBinding.bind, which can throw for its own missing children.
      id = R.id.home_header;
      View homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }
      ItemHomeHeaderBinding binding_homeHeader = ItemHomeHeaderBinding.bind(homeHeader);

      // No lookup is made for the refresh layout because it is the root itself, so rootView and
      // refreshLayout refer to the same object and this step cannot cause a missing-id error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the cast throws ClassCastException if the root is
      // not a SmartRefreshLayout.
      return new FragmentHomeDiscoverBinding((SmartRefreshLayout) rootView, appBarLayout, coordinator,
          emptyView, binding_homeHeader, refreshLayout, tabCategory, viewPager);
    }
    // id still holds the last id assigned before the break, so the message names the first view
    // that was missing; for example, it names tab_category if every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
