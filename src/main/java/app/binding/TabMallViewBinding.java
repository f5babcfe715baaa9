/*
 * Binds the tab_mall_view layout, whose ConstraintLayout root holds an icon and a label. bind
 * locates the two children by the framework ids android.R.id.icon and android.R.id.text1 rather
 * than app ids. It either builds the binding or throws naming the missing id, and both inflate
 * methods route through it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class TabMallViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView textLabel;
    public TabMallViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
                              @NonNull TextView textLabel) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.textLabel = textLabel;
    }

    @NonNull
    public static TabMallViewBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Because these are framework ids, getResourceName below gives names in the android
            // package, such as "android:id/icon" when the icon is absent.
            id = android.R.id.icon;
            ImageView icon_image = ViewBindings.findChildViewById(view, id);
            if (icon_image == null) {
                break missingId;
            }

            id = android.R.id.text1;
            TextView text_label = ViewBindings.findChildViewById(view, id);
            if (text_label == null) {
                break missingId;
            }

            // The view passed in must be the ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new TabMallViewBinding((ConstraintLayout) view, icon_image, text_label);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabMallViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static TabMallViewBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind runs on the new root; with attachToParent true it is
        // then added to parent, which must be non-null.
        final View root = inflater.inflate(R.layout.tab_mall_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
