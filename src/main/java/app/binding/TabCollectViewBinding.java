/*
 * Wraps a layout whose root is itself a single TextView, so no child lookups are needed. bind
 * casts the given root to TextView and passes it as both rootView and textAlias, so the two fields
 * refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlalor.nft.R;

import androidx.viewbinding.ViewBinding;

public final class TabCollectViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final TextView rootView;

  @androidx.annotation.NonNull
  public final TextView textAlias;

  public TabCollectViewBinding(@androidx.annotation.NonNull TextView rootView, @androidx.annotation.NonNull TextView textAlias) {
    this.rootView = rootView;
    this.textAlias = textAlias;
  }

  @Override
  @androidx.annotation.NonNull
  public TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TabCollectViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TabCollectViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_collect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TabCollectViewBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView textView = (TextView) rootView;

    return new TabCollectViewBinding((TextView) rootView, textView);
  }
}
