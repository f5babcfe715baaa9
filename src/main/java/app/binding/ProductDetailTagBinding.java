/*
 * Wraps the detail tag item layout, whose root LinearLayoutCompat holds one TextView with the id
 * R.id.txt_tag. inflate builds the layout and bind looks up that text view, throwing with the
 * resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class ProductDetailTagBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tagText;

    public ProductDetailTagBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailTagBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards keeps root as the layout's own view,
        // because inflate with attach true would return the parent.
        View root = inflater.inflate(R.layout.item_product_detail_tag_mid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailTagBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the code breaks out with id still set to R.id.txt_tag, which is then
        // used in the exception message.
        missingId: {
            id = R.id.txt_tag;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or the cast throws.
            return new ProductDetailTagBinding((LinearLayoutCompat) rootView, tagText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
