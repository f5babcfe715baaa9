/*
 * Wraps the inflated layout: inflate builds the view tree without attaching it, adds the root to
 * parent when asked, and passes it to bind. bind looks up five child views by id in a fixed order
 * and throws a NullPointerException naming the first missing id. It then reuses the root itself as
 * vEmpty. The resulting fields are fixed references to those views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.R;

/**
 * View binding for R.layout.layout_empty_view: the root is the v_empty LinearLayout itself.
 */
public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatButton butAction;

    @NonNull
    public final AppCompatImageView gifLoading;

    @NonNull
    public final AppCompatImageView imgPrompt;

    @NonNull
    public final AppCompatImageView imgWeakLoading;

    @NonNull
    public final AppCompatTextView txtPrompt;

    /**
     * The same LinearLayout object as root; bind casts rootView instead of searching for it.
     */
    @NonNull
    public final LinearLayout vEmpty;

    public EmptyLayoutBinding(@NonNull LinearLayout root, @NonNull AppCompatButton butAction,
            @NonNull AppCompatImageView gifLoading, @NonNull AppCompatImageView imgPrompt,
            @NonNull AppCompatImageView imgWeakLoading, @NonNull AppCompatTextView txtPrompt,
            @NonNull LinearLayout vEmpty) {
        this.root = root;
        this.butAction = butAction;
        this.gifLoading = gifLoading;
        this.imgPrompt = imgPrompt;
        this.imgWeakLoading = imgWeakLoading;
        this.txtPrompt = txtPrompt;
        this.vEmpty = vEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without LayoutParams from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // LayoutParams and the layout root is returned for addView to attach.
        View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding that view's
        // id, so the throw below names the first missing view.
        missingId: {
            id = R.id.but_action;
            AppCompatButton butAction = ViewBindings.findChildViewById(rootView, id);
            if (butAction == null) {
                break missingId;
            }

            id = R.id.gif_loading;
            AppCompatImageView gifLoading = ViewBindings.findChildViewById(rootView, id);
            if (gifLoading == null) {
                break missingId;
            }

            id = R.id.img_prompt;
            AppCompatImageView imgPrompt = ViewBindings.findChildViewById(rootView, id);
            if (imgPrompt == null) {
                break missingId;
            }

            id = R.id.img_weak_loading;
            AppCompatImageView imgWeakLoading = ViewBindings.findChildViewById(rootView, id);
            if (imgWeakLoading == null) {
                break missingId;
            }

            id = R.id.txt_prompt;
            AppCompatTextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or the cast throws ClassCastException.
            LinearLayout vEmpty = (LinearLayout) rootView;

            return new EmptyLayoutBinding((LinearLayout) rootView, butAction, gifLoading, imgPrompt,
                    imgWeakLoading, txtPrompt, vEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
