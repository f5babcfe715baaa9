/*
 * Binds the dialog_get_picture layout: a LinearLayout root with three text actions. Bind looks up
 * but_take_pic for btnCamera, but_take_file for btnStorage and but_cancel for btnCancel, in that
 * order. It stops at the first one absent and throws with that id's resource name.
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
 * View binding for R.layout.dialog_get_picture: camera, storage and cancel actions.
 */
public final class GetPictureDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView btnCamera;

    @NonNull
    public final AppCompatTextView btnStorage;

    @NonNull
    public final AppCompatTextView btnCancel;

    public GetPictureDialogBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnStorage, @NonNull AppCompatTextView btnCancel) {
        this.root = root;
        this.btnCamera = btnCamera;
        this.btnStorage = btnStorage;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GetPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GetPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_get_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GetPictureDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id variable is updated before each lookup so the error below can report
            // whichever lookup failed.
            id = R.id.but_take_pic;
            AppCompatTextView btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.but_take_file;
            AppCompatTextView btnStorage = ViewBindings.findChildViewById(rootView, id);
            if (btnStorage == null) {
                break missingId;
            }

            id = R.id.but_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another type throws ClassCastException.
            return new GetPictureDialogBinding((LinearLayout) rootView, btnCamera, btnStorage, btnCancel);
        }
        // For example, if but_take_file is absent, btnCamera is found first, the second lookup
        // fails, and the message names id/but_take_file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
