/*
 * Binding for view_bsn_support2, a layout whose root is a single AppCompatImageView; that image is
 * the only view the binding exposes, as its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;

public final class ViewBsnSupport2Binding implements ViewBinding {

    @NonNull
    public final AppCompatImageView rootImage;

    public ViewBsnSupport2Binding(@NonNull AppCompatImageView rootImage) {
        this.rootImage = rootImage;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootImage;
    }

    @NonNull
    public static ViewBsnSupport2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBsnSupport2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and attached only on request, so bind receives the image
        // view itself. attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_bsn_support2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBsnSupport2Binding bind(@NonNull View rootView) {
        // The null check is needed because the cast below would accept null and store it. A
        // non-null root of another type fails the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewBsnSupport2Binding((AppCompatImageView) rootView);
    }
}
