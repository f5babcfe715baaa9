/*
 * Binds the picture item layout from the dxui library: a FrameLayout root holding a picture and
 * its delete button. The inflate overloads inflate unattached, attach on request and pass the root
 * to bind. bind looks up both image views by id and throws a NullPointerException naming the first
 * one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.R;

/**
 * View binding for R.layout.item_picture_view: a picture with a delete button over its corner.
 */
public final class ItemPictureViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView butDelete;

    @NonNull
    public final AppCompatImageView imgPicture;

    /**
     * Unlike bind, this public constructor does no lookups, so a caller can build the binding
     * around views it made itself.
     */
    public ItemPictureViewBinding(@NonNull FrameLayout root,
            @NonNull AppCompatImageView butDelete, @NonNull AppCompatImageView imgPicture) {
        this.root = root;
        this.butDelete = butDelete;
        this.imgPicture = imgPicture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the inflated root as bind's input. Attaching happens
        // afterwards, and only with a non-null parent.
        View root = inflater.inflate(R.layout.item_picture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The delete button is looked up first, so when both views are missing its id is the
            // one reported.
            id = R.id.but_delete;
            AppCompatImageView butDelete = ViewBindings.findChildViewById(rootView, id);
            if (butDelete == null) {
                break missingId;
            }

            id = R.id.img_picture;
            AppCompatImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
            if (imgPicture == null) {
                break missingId;
            }

            return new ItemPictureViewBinding((FrameLayout) rootView, butDelete, imgPicture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
