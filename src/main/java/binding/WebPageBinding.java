/*
 * Binds the web page layout, whose root is itself an EmptyLayout, to typed fields for the toolbar,
 * the back icon and the web view. inflate builds the tree and hands it to bind. bind looks up the
 * three children in order and throws an exception naming the first one absent. The root is exposed
 * both through getRoot and as emptyLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * View binding for R.layout.fragment_web_square: a web page with its toolbar inside an EmptyLayout root.
 */
public final class WebPageBinding implements ViewBinding {
    @NonNull
    private final EmptyLayout rootView;

    /**
     * The same object as rootView: bind passes the root for both, so anything set through
     * emptyLayout is set on getRoot().
     */
    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final AppToolbar toolBar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final WebView webView;

    private WebPageBinding(@NonNull EmptyLayout rootView, @NonNull EmptyLayout emptyLayout, @NonNull AppToolbar toolBar, @NonNull AppCompatImageView ivBack, @NonNull WebView webView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.toolBar = toolBar;
        this.ivBack = ivBack;
        this.webView = webView;
    }

    @Override
    @NonNull
    public EmptyLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to the parent by hand. attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_web_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        int id;
        // Only three lookups are needed because the EmptyLayout is the root itself. If tool_bar is
        // missing, the message names tool_bar even when web_view is missing too.
        missingId: {
            id = R.id.tool_bar;
            AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to EmptyLayout once for each of the two fields. A root of any other
            // type throws ClassCastException before the binding exists.
            return new WebPageBinding((EmptyLayout) rootView, (EmptyLayout) rootView, toolBar, ivBack, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
