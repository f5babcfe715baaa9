/*
 * Wraps the linked picture and the confirm button of R.layout.dialog_link in typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.dialog_link: a linked picture with a dismiss button.
 */
public final class LinkDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgLink;

    @NonNull
    public final AppCompatImageView btnConfirm;

    /**
     * Private, so the only way to get an instance is through bind, after both views have been
     * found.
     */
    private LinkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgLink, @NonNull AppCompatImageView btnConfirm) {
        this.rootView = rootView;
        this.imgLink = imgLink;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then adds the root by hand. The binding's root is therefore
        // the dialog layout itself, never the parent. parent must be non-null when attachToParent
        // is true, or addView throws.
        View root = inflater.inflate(R.layout.dialog_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so after a break it names the missing
        // view.
        missingId: {
            id = R.id.img_link;
            AppCompatImageView imgLink = ViewBindings.findChildViewById(rootView, id);
            if (imgLink == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppCompatImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new LinkDialogBinding((ConstraintLayout) rootView, imgLink, btnConfirm);
        }
        // Example: if img_link is absent, id is still R.id.img_link and the message ends with that
        // resource's full name. btn_confirm is then never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
