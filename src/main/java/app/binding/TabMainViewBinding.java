package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;

/**
 * Binding for tab_main_view. Its root is the one TextView, so rootView and titleView always refer
 * to the same object.
 */
public final class TabMainViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView titleView;

  public TabMainViewBinding(@NonNull TextView rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link TabMainViewBinding} by inflating the '{@code tab_main_view.xml}' file found
   * in the {@code layout/} directory.
   */
  @NonNull
  public static TabMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link TabMainViewBinding} by inflating the '{@code tab_main_view.xml}' file found
   * in the {@code layout/} directory.
   */
  @NonNull
  public static TabMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root and not the parent. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tab_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView Root view of this view binding object
   * @return An instance of this view binding object
   */
  @NonNull
  public static TabMainViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so null is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the only text view of the layout
    TextView titleViewView = (TextView) rootView;

    // A root that is not a TextView fails the cast above with ClassCastException.
    return new TabMainViewBinding(titleViewView, titleViewView);
  }
}
