/*
 * Holds the views of the mall category filter layout: a title, a close icon, a category
 * RecyclerView, a button row with reset and filter buttons, and two divider lines. inflate builds
 * the layout and passes its root to bind. bind looks up each required child by id and either
 * returns the binding or throws an exception naming the first view it could not find. There is no
 * data binding and no listener setup; callers use the public fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class MallCategoryFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind requires the inflated root to be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnFilter;

    @NonNull
    public final AppCompatButton btnReset;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayoutCompat parentBtn;

    /**
     * Looked up by R.id.rv_category_list, which does not match the field name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    public MallCategoryFilterBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatButton btnFilter, @NonNull AppCompatButton btnReset,
                                      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat parentBtn,
                                      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvTitle,
                                      @NonNull View vLine1, @NonNull View vLine2) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.btnReset = btnReset;
        this.ivClose = ivClose;
        this.parentBtn = parentBtn;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding the view keeps root as the layout's own view.
        // Inflating with attach true would return the parent, and bind must receive the layout
        // root.
        View root = inflater.inflate(R.layout.dialog_mall_category_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallCategoryFilterBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failed lookup it still holds the id of the view
        // that was missing.
        int id;
        // A null lookup breaks out of this block, so only a complete set of eight views reaches
        // the return.
        missingId: {
            id = R.id.btn_filter;
            AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.parent_btn;
            LinearLayoutCompat parentBtn = ViewBindings.findChildViewById(rootView, id);
            if (parentBtn == null) {
                break missingId;
            }

            id = R.id.rv_category_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new MallCategoryFilterBinding((ConstraintLayout) rootView, btnFilter, btnReset,
                    ivClose, parentBtn, recyclerView, tvTitle, vLine1, vLine2);
        }
        // Example: if btn_reset is absent, id still equals R.id.btn_reset and the message names
        // that resource. The checks run in the order above, so only the first missing view is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
