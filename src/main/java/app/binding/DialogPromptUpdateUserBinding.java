/*
 * Holds typed references to the views of the update-user prompt dialog: the root constraint
 * layout, cancel and OK text buttons, a close image, and the prompt and title texts. Both inflate
 * overloads end in bind, and callers with an already inflated root can call bind directly. bind
 * looks up each child by id and stops at the first one that is missing. It then throws with that
 * id's resource name, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogPromptUpdateUserBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView cancelButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView okButton;

    @androidx.annotation.NonNull
    public final AppCompatImageView closeButton;

    @androidx.annotation.NonNull
    public final TextView promptText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    public DialogPromptUpdateUserBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
                                         @androidx.annotation.NonNull AppCompatTextView cancelButton,
                                         @androidx.annotation.NonNull AppCompatTextView okButton,
                                         @androidx.annotation.NonNull AppCompatImageView closeButton,
                                         @androidx.annotation.NonNull TextView promptText,
                                         @androidx.annotation.NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.closeButton = closeButton;
        this.promptText = promptText;
        this.titleText = titleText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the same constraint layout that bind received, which is the view a dialog should
        // show.
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static DialogPromptUpdateUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogPromptUpdateUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params from it; attaching happens just below. Passing attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_prompt_update_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogPromptUpdateUserBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported by name
        int id;
        // Lookups run in the order cancel, OK, close, prompt, title. The first null breaks out of
        // the block with id still holding that view's id, and the code after the block turns it
        // into a readable resource name.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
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

            // Reached only when all five children were found. rootView must itself be a
            // ConstraintLayout, or this cast throws.
            return new DialogPromptUpdateUserBinding((ConstraintLayout) rootView, cancelButton,
                    okButton, closeButton, promptText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
