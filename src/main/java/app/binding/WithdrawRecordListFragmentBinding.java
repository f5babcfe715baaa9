/*
 * Binds the fragment_withdraw_record_list layout, whose root is a SmartRefreshLayout wrapping an
 * EmptyLayout and a RecyclerView. inflate creates the root detached, adds it to the parent when
 * asked, and passes it to bind. bind resolves the two children by id. The root appears as both
 * rootView and refreshLayout, so those two fields refer to one object. A missing child makes bind
 * throw a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WithdrawRecordListFragmentBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public WithdrawRecordListFragmentBinding(@NonNull SmartRefreshLayout rootView,
                                             @NonNull EmptyLayout emptyView,
                                             @NonNull SmartRefreshLayout refreshLayout,
                                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The root is added manually after a detached inflate, so the parent's layout parameters
        // apply. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_withdraw_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawRecordListFragmentBinding bind(@NonNull View rootView) {
        // When the block is left early, id names the view that could not be found.
        int id;
        missingId:
        {
            // The empty view is checked first, so when both children are missing the message names
            // empty_view.
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The root view itself is the refresh layout.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The same root is passed twice, as rootView and refreshLayout. A root that is not a
            // SmartRefreshLayout would already have thrown ClassCastException at the refreshLayout
            // cast, before the recycler lookup.
            return new WithdrawRecordListFragmentBinding((SmartRefreshLayout) rootView, emptyView,
                    refreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
