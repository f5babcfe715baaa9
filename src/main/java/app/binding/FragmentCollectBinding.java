/*
 * Holds references to the views of the fragment_collect layout, whose root is a
 * SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind looks up fourteen
 * descendants by id in a fixed order and takes the root itself as the refresh container. It
 * returns a binding only when every lookup succeeds; otherwise it throws with the name of the
 * first id not found. All fields are final and set once in the constructor, so the binding
 * reflects a single inflated tree for as long as it lives.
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

import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectBinding implements ViewBinding {
  /**
   * Same instance as parentRefresh, because bind fills both from the view it was given.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView imgEggTitle;

  @NonNull
  public final AppCompatImageView ivEgg;

  @NonNull
  public final AppCompatImageView ivSupply;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final LinearLayoutCompat parentDragon;

  @NonNull
  public final ConstraintLayout parentEgg;

  /**
   * Not found by id: bind assigns the root view itself here, so changes made through this field
   * and through rootView act on one object.
   */
  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final FrameLayout parentRoot;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final TextView tvEggs;

  @NonNull
  public final AppCompatTextView tvLevelSort;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCollectBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView imgEggTitle,
      @NonNull AppCompatImageView ivEgg, @NonNull AppCompatImageView ivSupply,
      @NonNull ConstraintLayout llTitle, @NonNull LinearLayoutCompat parentDragon,
      @NonNull ConstraintLayout parentEgg, @NonNull SmartRefreshLayout parentRefresh,
      @NonNull FrameLayout parentRoot, @NonNull ZoomTabLayout tabCategory, @NonNull TextView tvEggs,
      @NonNull AppCompatTextView tvLevelSort, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.imgEggTitle = imgEggTitle;
    this.ivEgg = ivEgg;
    this.ivSupply = ivSupply;
    this.llTitle = llTitle;
    this.parentDragon = parentDragon;
    this.parentEgg = parentEgg;
    this.parentRefresh = parentRefresh;
    this.parentRoot = parentRoot;
    this.tabCategory = tabCategory;
    this.tvEggs = tvEggs;
    this.tvLevelSort = tvLevelSort;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent; any
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches below rootView, and check order fixes the reported id: if both iv_egg
      // and tab_category are missing, iv_egg is named because it is checked first.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This id is read from the com.blankj.utilcode resource class instead of the app's R, and
      // the lookup succeeds only if the layout's coordinator carries that id.
      id = com.blankj.utilcode.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_egg_title;
      AppCompatImageView imgEggTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgEggTitle == null) {
        break missingId;
      }

      id = R.id.iv_egg;
      AppCompatImageView ivEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivEgg == null) {
        break missingId;
      }

      id = R.id.iv_supply;
      AppCompatImageView ivSupply = ViewBindings.findChildViewById(rootView, id);
      if (ivSupply == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.parent_dragon;
      LinearLayoutCompat parentDragon = ViewBindings.findChildViewById(rootView, id);
      if (parentDragon == null) {
        break missingId;
      }

      id = R.id.parent_egg;
      ConstraintLayout parentEgg = ViewBindings.findChildViewById(rootView, id);
      if (parentEgg == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because findChildViewById skips the view
      // it starts from. A root that is not a SmartRefreshLayout throws ClassCastException here,
      // after the earlier lookups have already run.
      SmartRefreshLayout parentRefresh = (SmartRefreshLayout) rootView;

      id = R.id.parent_root;
      FrameLayout parentRoot = ViewBindings.findChildViewById(rootView, id);
      if (parentRoot == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tv_eggs;
      TextView tvEggs = ViewBindings.findChildViewById(rootView, id);
      if (tvEggs == null) {
        break missingId;
      }

      id = R.id.tv_level_sort;
      AppCompatTextView tvLevelSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSort == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so every @NonNull field receives a
      // real reference.
      return new FragmentCollectBinding((SmartRefreshLayout) rootView, appBarLayout,
          constraintLayout, coordinator, imgEggTitle, ivEgg, ivSupply, llTitle, parentDragon,
          parentEgg, parentRefresh, parentRoot, tabCategory, tvEggs, tvLevelSort, viewPager);
    }
    // Only a break gets here, with id holding the lookup that failed; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
