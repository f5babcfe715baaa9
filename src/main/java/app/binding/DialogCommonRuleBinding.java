/*
 * Holds typed references to the views of the dialog_common_rule layout, rooted in a
 * ConstraintLayout and including an X5 WebView. inflate builds the layout and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and fails with the resource name
 * of the first one that is absent. The views are only collected here; callers set text, listeners
 * and web content through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonRuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView butClose;

    @NonNull
    public final AppCompatButton butIKnow;

    @NonNull
    public final AppCompatImageView ivTop;

    @NonNull
    public final LinearLayoutCompat parentWeb;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final WebView webView;

    public DialogCommonRuleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView butClose,
            @NonNull AppCompatButton butIKnow, @NonNull AppCompatImageView ivTop,
            @NonNull LinearLayoutCompat parentWeb, @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.butClose = butClose;
        this.butIKnow = butIKnow;
        this.ivTop = ivTop;
        this.parentWeb = parentWeb;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Even with attachToRoot false, parent still supplies the root's layout params. The view
        // is then added by hand, so bind always receives the layout root itself. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_common_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonRuleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching. When a break leaves the labeled
        // block, id therefore names exactly the view that was missing, and no later lookups run.
        missingId: {
            id = R.id.but_close;
            AppCompatImageView butClose = ViewBindings.findChildViewById(rootView, id);
            if (butClose == null) {
                break missingId;
            }

            id = R.id.but_i_know;
            AppCompatButton butIKnow = ViewBindings.findChildViewById(rootView, id);
            if (butIKnow == null) {
                break missingId;
            }

            id = R.id.iv_top;
            AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.parent_web;
            LinearLayoutCompat parentWeb = ViewBindings.findChildViewById(rootView, id);
            if (parentWeb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root throws
            // ClassCastException.
            return new DialogCommonRuleBinding((ConstraintLayout) rootView, butClose, butIKnow, ivTop, parentWeb,
                    tvTitle, webView);
        }
        // Reached only through a break. The resource name turns the numeric ID into a readable one
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
