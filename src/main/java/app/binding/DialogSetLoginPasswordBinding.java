/*
 * Binds the views of the set-login-password dialog layout to typed fields, so callers reach the
 * button, close image and two text views without their own lookups. A caller gets an instance from
 * inflate, which inflates the layout and hands the new root to bind, or calls bind directly on a
 * view that is already inflated. bind looks up the four children by id and throws as soon as one
 * is absent. The resulting object only holds these final references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogSetLoginPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton okButton;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final TextView titleText;

    public DialogSetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatButton okButton,
                                         @NonNull AppCompatImageView closeImage,
                                         @NonNull TextView promptText,
                                         @NonNull TextView titleText) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.closeImage = closeImage;
        this.promptText = promptText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters.
        // Attaching is done separately below, so bind always receives the layout's own root rather
        // than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.dialog_set_login_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetLoginPasswordBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path while id
        // still holds the id that was not found. For example, if but_ok resolves but iv_close does
        // not, the exception names iv_close.
        missingId:
        {
            id = R.id.but_ok;
            AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.txt_prompt;
            TextView promptText = ViewBindings.findChildViewById(rootView, id);
            if (promptText == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new DialogSetLoginPasswordBinding((ConstraintLayout) rootView, okButton, closeImage,
                    promptText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
