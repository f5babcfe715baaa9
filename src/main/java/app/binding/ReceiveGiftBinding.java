/*
 * Keeps direct references to the gift dialog's close button, pager, left and right arrows,
 * progress bar and quantity text, found once by id in an inflated dialog_gift_receive tree. Both
 * inflate overloads end in bind. bind looks the views up in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find. Beyond these final
 * references and the root, the binding holds no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.dialog_gift_receive: received gifts paged one by one.
 */
public final class ReceiveGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView butClose;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatImageView butLeft;

    @NonNull
    public final AppCompatImageView butRight;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtQuantity;

    /**
     * Private, so an instance can only come from bind after all six views were found.
     */
    private ReceiveGiftBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView butClose, @NonNull ViewPager2 viewPager, @NonNull AppCompatImageView butLeft, @NonNull AppCompatImageView butRight, @NonNull ProgressBar progressBar, @NonNull TextView txtQuantity) {
        this.rootView = rootView;
        this.butClose = butClose;
        this.viewPager = viewPager;
        this.butLeft = butLeft;
        this.butRight = butRight;
        this.progressBar = progressBar;
        this.txtQuantity = txtQuantity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached; the caller adds getRoot() to its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's own root and
        // not parent, then adds it by hand; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_gift_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceiveGiftBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the shared error path.
        // Because id is assigned before each lookup, it names the view that was missing.
        missingId: {
            id = R.id.but_close;
            AppCompatImageView butClose = ViewBindings.findChildViewById(rootView, id);
            if (butClose == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.but_left;
            AppCompatImageView butLeft = ViewBindings.findChildViewById(rootView, id);
            if (butLeft == null) {
                break missingId;
            }

            id = R.id.but_right;
            AppCompatImageView butRight = ViewBindings.findChildViewById(rootView, id);
            if (butRight == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txt_quantity;
            TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
            if (txtQuantity == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ReceiveGiftBinding((ConstraintLayout) rootView, butClose, viewPager, butLeft, butRight, progressBar, txtQuantity);
        }
        // Turns the numeric id into its package:type/entry resource name for the message; for
        // example, a missing pager gives a name ending in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
