/*
 * Gives typed access to the two text views of the label_home_digital layout, whose root is a
 * LinearLayoutCompat. inflate builds the layout, optionally adds it to a parent and passes the
 * root to bind. bind looks up both children and throws with the missing view's resource name if
 * either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabelHomeDigitalBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStock;

    public LabelHomeDigitalBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvStock) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvStock = tvStock;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelHomeDigitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelHomeDigitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params even though attachToRoot is false. With attachToParent
        // true, a null parent throws when the view is added.
        View root = inflater.inflate(R.layout.label_home_digital, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelHomeDigitalBinding bind(@NonNull View rootView) {
        int id;
        // If tvName is absent, id still holds its ID at the break, so the error names tvName and
        // tvStock is never searched.
        missingId: {
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
            if (tvStock == null) {
                break missingId;
            }

            // Casting requires the layout's root to be a LinearLayoutCompat.
            return new LabelHomeDigitalBinding((LinearLayoutCompat) rootView, tvName, tvStock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
