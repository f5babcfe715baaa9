/*
 * View binding for the mall list fragment layout. inflate builds the views, and bind finds the
 * support image and the RecyclerView by id and keeps them with the root LinearLayoutCompat. If
 * either child is not found, bind throws a NullPointerException naming the resource id of the
 * missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * ViewBinding for {@code fragment_main_mall_list.xml}
 */
public final class FragmentMainMallListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatImageView ivSupport;

  @NonNull
  public final RecyclerView rvList;

  public FragmentMainMallListBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatImageView ivSupport, @NonNull RecyclerView rvList) {
    this.rootLayout = rootLayout;
    this.ivSupport = ivSupport;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMainMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; when attachToParent is true it is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_mall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMallListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the error path after the block reports the view that was
      // not found.
      id = R.id.iv_support;
      AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new FragmentMainMallListBinding((LinearLayoutCompat) rootView, ivSupport, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
