/*
 * Wraps the home tab layout, whose root is a single TextView. Both inflate overloads end in bind,
 * which needs no id lookups: it casts the root itself and stores that one view in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;

public final class TabHomeViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final TextView rootTextView;

    @androidx.annotation.NonNull
    public final TextView textView;

    public TabHomeViewBinding(@androidx.annotation.NonNull TextView rootTextView,
                              @androidx.annotation.NonNull TextView textView) {
        this.rootTextView = rootTextView;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        // rootTextView and textView hold the same object, so changes made through either field
        // affect the same view.
        return rootTextView;
    }

    @androidx.annotation.NonNull
    public static TabHomeViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TabHomeViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater only uses the parent for layout params; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_home_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TabHomeViewBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new TabHomeViewBinding((TextView) rootView, textView);
    }
}
