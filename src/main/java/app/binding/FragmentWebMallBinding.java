/*
 * Wraps the web-mall fragment layout, whose root is an EmptyLayout. bind checks by id that the
 * back icon, the AppToolbar and the com.tencent.smtt.sdk WebView are present, and stores them
 * together with the root. rootView and emptyLayout hold the same object, because the root also
 * serves as the EmptyLayout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebMallBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final EmptyLayout rootView;

  /**
   * Same instance as rootView; bind fills both fields from a single cast.
   */
  @androidx.annotation.NonNull
  public final EmptyLayout emptyLayout;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivBack;

  @androidx.annotation.NonNull
  public final AppToolbar toolbar;

  @androidx.annotation.NonNull
  public final WebView webView;

  public FragmentWebMallBinding(@androidx.annotation.NonNull EmptyLayout rootView,
      @androidx.annotation.NonNull EmptyLayout emptyLayout, @androidx.annotation.NonNull AppCompatImageView ivBack,
      @androidx.annotation.NonNull AppToolbar toolbar, @androidx.annotation.NonNull WebView webView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @androidx.annotation.NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentWebMallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentWebMallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so this call returns
    // the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_web_mall, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentWebMallBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for emptyLayout. A root that is not an EmptyLayout throws
      // ClassCastException here, before any id is checked.
      EmptyLayout emptyLayout = (EmptyLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The resource id is tool_bar while the field is toolbar; the two names differ.
      id = R.id.tool_bar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebMallBinding((EmptyLayout) rootView, emptyLayout, ivBack, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view by its resource name; views later in the order are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
