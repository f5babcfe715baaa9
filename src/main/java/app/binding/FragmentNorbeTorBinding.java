/*
 * Holds the views of fragment_nft_web: a toolbar, a back button, a WebView, and a loading panel
 * with two images, name and price texts and a tag view. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up nine views by id in a fixed order and throws
 * naming the first one absent. The FrameLayout root is reached through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.label.LabelView;
import com.tencent.smtt.sdk.WebView;

/**
 * View binding for R.layout.fragment_nft_web: a web page with a placeholder showing the NFT while it loads.
 */
public final class FragmentNorbeTorBinding implements ViewBinding {
    /**
     * Private root, cast to FrameLayout by bind; getRoot is its only accessor.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppToolbar toolBar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final WebView webView;

    /**
     * Bound to the view with id parent_loading.
     */
    @NonNull
    public final ConstraintLayout emptyLayout;

    /**
     * loadingImage comes from iv_picture_loading and loadingImageSecond from iv_picture. The field
     * names do not follow the ids, so check bind before changing either.
     */
    @NonNull
    public final AppCompatImageView loadingImage;

    @NonNull
    public final AppCompatImageView loadingImageSecond;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final LabelView tags;

    /**
     * Private: only bind builds an instance, once all nine views are found.
     */
    private FragmentNorbeTorBinding(@NonNull FrameLayout rootView, @NonNull AppToolbar toolBar, @NonNull AppCompatImageView ivBack, @NonNull WebView webView, @NonNull ConstraintLayout emptyLayout, @NonNull AppCompatImageView loadingImage, @NonNull AppCompatImageView loadingImageSecond, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView priceText, @NonNull LabelView tags) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.ivBack = ivBack;
        this.webView = webView;
        this.emptyLayout = emptyLayout;
        this.loadingImage = loadingImage;
        this.loadingImageSecond = loadingImageSecond;
        this.nameText = nameText;
        this.priceText = priceText;
        this.tags = tags;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root is inflated without parent layout parameters and is not attached.
     */
    @NonNull
    public static FragmentNorbeTorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is called with attach false so it returns the layout root itself. The root is then
     * added only if attachToParent is true, in which case parent must be non-null.
     */
    @NonNull
    public static FragmentNorbeTorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nft_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so when one returns null the break exits with id naming that
     * view and the remaining lookups are skipped. Example: with tool_bar and iv_back present but
     * web_view absent, the throw reports web_view and parent_loading is never searched.
     */
    @NonNull
    public static FragmentNorbeTorBinding bind(@NonNull View rootView) {
        int id;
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

            id = R.id.parent_loading;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.iv_picture_loading;
            AppCompatImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            AppCompatImageView loadingImageSecond = ViewBindings.findChildViewById(rootView, id);
            if (loadingImageSecond == null) {
                break missingId;
            }

            id = R.id.txt_name;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.txt_price;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The tags field is the LabelView found under label_view.
            id = R.id.label_view;
            LabelView tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The root is cast, so the layout must
            // have a FrameLayout root.
            return new FragmentNorbeTorBinding((FrameLayout) rootView, toolBar, ivBack, webView, emptyLayout, loadingImage, loadingImageSecond, nameText, priceText, tags);
        }
        // The resource name of the last id tried becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
