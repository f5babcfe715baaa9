/*
 * Binds the dialog_progress layout. Only the prompt text view is bound; nothing else in the layout
 * gets a field. Both inflate overloads go through bind, which requires txt_prompt and throws,
 * naming it, when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.R;

/**
 * View binding for R.layout.dialog_progress: a progress bar and its prompt.
 */
public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound to id txt_prompt, the same id name that PromptDialogBinding and PromptDialog2Binding
     * use for their prompt.
     */
    @NonNull
    public final AppCompatTextView tvPrompt;

    public LoadingDialogBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView tvPrompt) {
        this.root = root;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txt_prompt;
            AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // Assumes a LinearLayout root; another type throws ClassCastException.
            return new LoadingDialogBinding((LinearLayout) rootView, tvPrompt);
        }
        // Only one lookup exists, so a failure here always names txt_prompt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
