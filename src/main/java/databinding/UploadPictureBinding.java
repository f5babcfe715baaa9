/*
 * Binds the upload prompt layout from the dxui library: a LinearLayout root with an upload icon
 * and its text. bind looks up the icon under img_upload_icon and then the text under txt_upload.
 * It throws a NullPointerException with the resource name of the first missing one. Both inflate
 * overloads go through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.R;

/**
 * View binding for R.layout.upload_picture_view: the upload icon above its prompt.
 */
public final class UploadPictureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView imgUpload;

    @NonNull
    public final AppCompatTextView txtUpload;

    /**
     * This constructor is public, so the binding can also be built from views a caller already
     * holds, skipping bind's checks.
     */
    public UploadPictureBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView imgUpload,
            @NonNull AppCompatTextView txtUpload) {
        this.root = root;
        this.imgUpload = imgUpload;
        this.txtUpload = txtUpload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UploadPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root, which bind casts to
        // LinearLayout. A root of another type would fail that cast.
        View root = inflater.inflate(R.layout.upload_picture_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadPictureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_upload_icon;
            AppCompatImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgUpload == null) {
                break missingId;
            }

            id = R.id.txt_upload;
            AppCompatTextView txtUpload = ViewBindings.findChildViewById(rootView, id);
            if (txtUpload == null) {
                break missingId;
            }

            return new UploadPictureBinding((LinearLayout) rootView, imgUpload, txtUpload);
        }
        // This point is reached only through a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
