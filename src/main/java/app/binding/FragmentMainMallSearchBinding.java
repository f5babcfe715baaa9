/*
 * Wraps the mall search fragment layout: an edit text, five text views, a SmartRefreshLayout, a
 * RecyclerView, an EmptyLayout and a plain View, each held in a typed final field. inflate creates
 * the fragment_main_mall_search layout and passes its root to bind, which resolves the ten
 * children in a fixed order and throws on the first one it cannot find. Fields are set once in the
 * constructor, so a binding keeps pointing at the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainMallSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the id empty_view, not an id matching the field name, so look for empty_view in the
   * layout.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSortCategory;

  @NonNull
  public final AppCompatTextView tvSortIncrease;

  @NonNull
  public final AppCompatTextView tvSortPrice;

  @NonNull
  public final AppCompatTextView tvSortTime;

  /**
   * Typed as plain View, so bind accepts any view class for v_line_1 and only checks that it
   * exists.
   */
  @NonNull
  public final View vLine1;

  public FragmentMainMallSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull AppCompatEditText etSearch,
      @NonNull SmartRefreshLayout parentRefresh, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvSearch, @NonNull AppCompatTextView tvSortCategory,
      @NonNull AppCompatTextView tvSortIncrease, @NonNull AppCompatTextView tvSortPrice,
      @NonNull AppCompatTextView tvSortTime, @NonNull View vLine1) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.parentRefresh = parentRefresh;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
    this.tvSortCategory = tvSortCategory;
    this.tvSortIncrease = tvSortIncrease;
    this.tvSortPrice = tvSortPrice;
    this.tvSortTime = tvSortTime;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_main_mall_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMallSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves the unmatched id in id for the error
      // message after the block.
      id = R.id.empty_view;
      // findChildViewById searches below rootView, never matching rootView itself, and returns
      // null when no child carries the id.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort_category;
      AppCompatTextView tvSortCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCategory == null) {
        break missingId;
      }

      id = R.id.tv_sort_increase;
      AppCompatTextView tvSortIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvSortIncrease == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      AppCompatTextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_time;
      AppCompatTextView tvSortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTime == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only if all ten lookups return views; the cast makes a root that is not a
      // ConstraintLayout fail with ClassCastException.
      return new FragmentMainMallSearchBinding((ConstraintLayout) rootView, emptyLayout, etSearch,
          parentRefresh, rvList, tvSearch, tvSortCategory, tvSortIncrease, tvSortPrice, tvSortTime,
          vLine1);
    }
    // getResourceName yields the id's full resource name, in the form package:id/name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
