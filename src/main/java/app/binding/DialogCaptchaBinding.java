/*
 * Binds the dialog_captcha layout, a RelativeLayout root that contains one Tencent SDK WebView
 * found by id. inflate produces the root and hands it to bind. bind either returns the binding or
 * throws a NullPointerException carrying the resource name of web_view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

public final class DialogCaptchaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final WebView webView;

    public DialogCaptchaBinding(@NonNull RelativeLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The root is inflated detached and added to the parent by hand afterwards, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCaptchaBinding bind(@NonNull View rootView) {
        // When the block is left early, id names the view that could not be found.
        int id;
        missingId:
        {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // bind expects the dialog's RelativeLayout root itself, not a parent that contains it;
            // any other view type makes this cast throw.
            return new DialogCaptchaBinding((RelativeLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
