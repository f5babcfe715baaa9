/*
 * Wraps the loading image and the prompt text of R.layout.dialog_nft_progress in typed fields.
 * inflate creates the view tree and hands its root to bind. bind finds both children by id, and a
 * missing one stops construction with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.dialog_nft_progress: a loading animation and its prompt.
 */
public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivLoading;

    @NonNull
    public final AppCompatTextView tvPrompt;

    /**
     * Private; instances come only from bind once both views are present.
     */
    private LoadingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivLoading, @NonNull AppCompatTextView tvPrompt) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and attaching is done separately with addView. A null parent
        // with attachToParent set to true throws there.
        View root = inflater.inflate(R.layout.dialog_nft_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // The ivLoading field comes from R.id.iv_picture_loading, not from an id matching its
        // name. id is updated before each lookup so the error can report which view was missing.
        missingId: {
            id = R.id.iv_picture_loading;
            AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new LoadingDialogBinding((ConstraintLayout) rootView, ivLoading, tvPrompt);
        }
        // Example: if iv_picture_loading is found but tv_prompt is not, id is R.id.tv_prompt and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
