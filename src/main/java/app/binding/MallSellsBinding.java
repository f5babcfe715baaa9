/*
 * Wraps the views of R.layout.dialog_mall_sells in typed fields: a close button, two sort headers,
 * and a refresh layout with an empty view and a list. inflate creates the tree and passes its root
 * to bind. bind looks up the six children by id in a fixed order and throws a NullPointerException
 * naming the first one that is missing. Several fields come from ids whose names differ from the
 * field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.melnorel.dxui.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.dialog_mall_sells: the items on sale with their sort headers.
 */
public final class MallSellsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from R.id.iv_close.
     */
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView tvSortPrice;

    @NonNull
    public final AppCompatTextView tvSortSerialNumber;

    /**
     * Filled from R.id.parent_refresh.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; instances come only from bind after all six views have been found.
     */
    private MallSellsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView tvSortPrice, @NonNull AppCompatTextView tvSortSerialNumber, @NonNull SmartRefreshLayout refreshLayout, @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvSortPrice = tvSortPrice;
        this.tvSortSerialNumber = tvSortSerialNumber;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallSellsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallSellsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand, so getRoot returns the dialog layout, not
        // the parent. attachToParent set to true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.dialog_mall_sells, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallSellsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first absent view. Example: with both
        // iv_close and empty_view missing, only iv_close is named in the error.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_sort_price;
            AppCompatTextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSortPrice == null) {
                break missingId;
            }

            id = R.id.tv_sort_serial_number;
            AppCompatTextView tvSortSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSortSerialNumber == null) {
                break missingId;
            }

            id = R.id.parent_refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. rootView must be a ConstraintLayout, or
            // the cast throws.
            return new MallSellsBinding((ConstraintLayout) rootView, btnClose, tvSortPrice, tvSortSerialNumber, refreshLayout, emptyView, recyclerView);
        }
        // id still holds the failed lookup's id, and its full resource name becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
