/*
 * Wraps the dialog_scale_image_show layout, a LinearLayoutCompat root holding a count TextView and
 * a ViewPager2, in typed fields. Both inflate methods funnel into bind, which looks up each
 * required child by id and either builds the binding or throws naming the first id it could not
 * find. getRoot hands back the root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalor.nft.R;

public final class DialogScaleImageShowBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final ViewPager2 viewPager;
    public DialogScaleImageShowBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView txtCount,
                                       @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.txtCount = txtCount;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DialogScaleImageShowBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its id before searching, so a break leaves the failing id for the
        // message below; a layout with txt_count but no view_pager breaks at the second check, and
        // the exception names view_pager.
        missingId: {
            id = R.id.txt_count;
            TextView txt_count = ViewBindings.findChildViewById(view, id);
            if (txt_count == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 view_pager = ViewBindings.findChildViewById(view, id);
            if (view_pager == null) {
                break missingId;
            }

            // The view passed to bind must itself be the layout's LinearLayoutCompat root; any
            // other root type fails this cast with ClassCastException.
            return new DialogScaleImageShowBinding((LinearLayoutCompat) view, txt_count, view_pager);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogScaleImageShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogScaleImageShowBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater give the root the parent's layout
        // params; attaching is done by hand below, so attachToParent true needs a non-null parent.
        final View root = inflater.inflate(R.layout.dialog_scale_image_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
