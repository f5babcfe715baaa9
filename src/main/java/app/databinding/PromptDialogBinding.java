/*
 * Binds the dialog_prompt layout: a title, a prompt and negative and positive buttons under a
 * LinearLayout. The inflate overloads end in bind. Bind looks up prompt_title, txt_prompt,
 * but_cancel and but_ok in order and throws with the first absent id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.R;

/**
 * View binding for R.layout.dialog_prompt: title, prompt and the two actions.
 */
public final class PromptDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvPrompt;

    /**
     * Bound to id but_cancel, and btnPositive below to but_ok; the field names give the buttons'
     * roles, the ids give their layout names.
     */
    @NonNull
    public final AppCompatButton btnNegative;

    @NonNull
    public final AppCompatButton btnPositive;

    public PromptDialogBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvPrompt, @NonNull AppCompatButton btnNegative, @NonNull AppCompatButton btnPositive) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvPrompt = tvPrompt;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; passing attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromptDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first records its id so the throw below can name it.
            id = R.id.prompt_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_prompt;
            AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.but_cancel;
            AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.but_ok;
            AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other type throws ClassCastException.
            return new PromptDialogBinding((LinearLayout) rootView, tvTitle, tvPrompt, btnNegative, btnPositive);
        }
        // If, say, txt_prompt is absent, prompt_title is found, the second lookup fails, and the
        // message names id/txt_prompt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
