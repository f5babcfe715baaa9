/*
 * Collects the six child views of the empty_data layout by id under a ConstraintLayout root.
 * Inflation always runs through bind, which checks the views in a fixed order and throws with the
 * resource name of the first one absent. The finished binding holds only final references.
 * Choosing which prompt, image or button is shown is up to the code that owns the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.empty_data: the empty, error, loading and login prompts shown as a list's empty view.
 */
public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView txtPrompt;

    @NonNull
    public final AppCompatImageView vGif;

    @NonNull
    public final AppCompatTextView butActionRetry;

    @NonNull
    public final LinearLayoutCompat parentActionPrompt;

    @NonNull
    public final AppCompatTextView loginPrompt;

    @NonNull
    public final AppCompatTextView loginButton;

    /**
     * Private, so an instance only exists once bind has found all six views.
     */
    private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView txtPrompt, @NonNull AppCompatImageView vGif, @NonNull AppCompatTextView butActionRetry, @NonNull LinearLayoutCompat parentActionPrompt, @NonNull AppCompatTextView loginPrompt, @NonNull AppCompatTextView loginButton) {
        this.rootView = rootView;
        this.txtPrompt = txtPrompt;
        this.vGif = vGif;
        this.butActionRetry = butActionRetry;
        this.parentActionPrompt = parentActionPrompt;
        this.loginPrompt = loginPrompt;
        this.loginButton = loginButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller attaches getRoot(), for example as a list's empty view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, then adds it
        // to parent when asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.empty_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw, with id naming the view that was not found.
        missingId: {
            id = R.id.txt_prompt;
            AppCompatTextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            id = R.id.v_gif;
            AppCompatImageView vGif = ViewBindings.findChildViewById(rootView, id);
            if (vGif == null) {
                break missingId;
            }

            id = R.id.but_action_retry;
            AppCompatTextView butActionRetry = ViewBindings.findChildViewById(rootView, id);
            if (butActionRetry == null) {
                break missingId;
            }

            // parentActionPrompt is the container of the action prompt and action button looked up
            // next.
            id = R.id.parent_action_prompt;
            LinearLayoutCompat parentActionPrompt = ViewBindings.findChildViewById(rootView, id);
            if (parentActionPrompt == null) {
                break missingId;
            }

            // loginPrompt is the view with id txt_action_prompt and loginButton the one with id
            // but_action; the field names do not follow the ids.
            id = R.id.txt_action_prompt;
            AppCompatTextView loginPrompt = ViewBindings.findChildViewById(rootView, id);
            if (loginPrompt == null) {
                break missingId;
            }

            id = R.id.but_action;
            AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ViewEmptyBinding((ConstraintLayout) rootView, txtPrompt, vGif, butActionRetry, parentActionPrompt, loginPrompt, loginButton);
        }
        // Converts the id into its package:type/entry name, for example one ending in
        // id/but_action when the button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
