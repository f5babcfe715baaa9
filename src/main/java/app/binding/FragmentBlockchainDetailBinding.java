/*
 * Gives typed access to the views of the fragment_blockchain_detail layout, whose root is a
 * NestedScrollView. inflate creates the layout and hands the root to bind. bind checks each
 * required child in order and throws a NullPointerException naming the first missing ID. No view
 * is configured here; callers work through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBlockchainDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView imgLineLeft;

    @NonNull
    public final ImageView imgLineRight;

    @NonNull
    public final ImageView imgProductHead;

    @NonNull
    public final ConstraintLayout parentProduct;

    public FragmentBlockchainDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgLineLeft,
            @NonNull ImageView imgLineRight, @NonNull ImageView imgProductHead,
            @NonNull ConstraintLayout parentProduct) {
        this.rootView = rootView;
        this.imgLineLeft = imgLineLeft;
        this.imgLineRight = imgLineRight;
        this.imgProductHead = imgProductHead;
        this.parentProduct = parentProduct;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlockchainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no layout params are taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlockchainDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params while attachToRoot is false. The root is added
        // afterwards, and only when attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_blockchain_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlockchainDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it pointing at the view that was
        // not found. The search stops at the first failure.
        missingId: {
            id = R.id.img_line_left;
            ImageView imgLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLineLeft == null) {
                break missingId;
            }

            id = R.id.img_line_right;
            ImageView imgLineRight = ViewBindings.findChildViewById(rootView, id);
            if (imgLineRight == null) {
                break missingId;
            }

            id = R.id.img_product_head;
            ImageView imgProductHead = ViewBindings.findChildViewById(rootView, id);
            if (imgProductHead == null) {
                break missingId;
            }

            id = R.id.parent_product;
            ConstraintLayout parentProduct = ViewBindings.findChildViewById(rootView, id);
            if (parentProduct == null) {
                break missingId;
            }

            // The root must be a NestedScrollView for this cast to succeed. Otherwise a
            // ClassCastException escapes instead of the missing-view error.
            return new FragmentBlockchainDetailBinding((NestedScrollView) rootView, imgLineLeft, imgLineRight,
                    imgProductHead, parentProduct);
        }
        // Only reached through a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
