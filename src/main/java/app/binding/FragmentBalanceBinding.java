/*
 * Wraps fragment_list, whose root is an EmptyLayout holding a RecyclerView. bind looks up only the
 * recycler by id; the root itself fills both rootView and emptyView.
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

import com.lanlalor.nft.R;
import com.melnorel.dxui.EmptyLayout;

/**
 * View binding for R.layout.fragment_list: a list inside an EmptyLayout root.
 */
public final class FragmentBalanceBinding implements ViewBinding {
    @NonNull
    private final EmptyLayout rootView;

    /**
     * Same object as rootView, exposed publicly under its own name.
     */
    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final RecyclerView recycler;

    private FragmentBalanceBinding(@NonNull EmptyLayout rootView, @NonNull EmptyLayout emptyView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public EmptyLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the root unattached.
     */
    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached so the returned view is the layout root. It is added to parent only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only recycler_view is looked up; if it is absent, the break reaches the throw with its id.
     * The root is cast to EmptyLayout twice, once for each field.
     */
    @NonNull
    public static FragmentBalanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new FragmentBalanceBinding((EmptyLayout) rootView, (EmptyLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
