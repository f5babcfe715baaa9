/*
 * Binds the fragment_main_collect_page layout: a root ConstraintLayout plus nine child views (four
 * TextViews, an ImageButton, an AppCompatEditText, two LinearLayoutCompat rows and a
 * RecyclerView). Callers either inflate through the static overloads or pass an existing view to
 * bind. bind resolves every child by id in a fixed order and throws on the first one that is
 * absent. After construction the instance only exposes the views and never reassigns them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * fragment_main_collect_page
 */
public final class FragmentMainCollectPageBinding implements ViewBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Every child field below is filled by bind from a lookup that has already passed a null
     * check.
     */
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final AppCompatEditText searchEdit;
    @NonNull
    public final LinearLayoutCompat filterLayout;
    @NonNull
    public final LinearLayoutCompat searchLayout;
    @NonNull
    public final RecyclerView resultList;

    public FragmentMainCollectPageBinding(
            @NonNull ConstraintLayout rootLayout
            , TextView categoryText
            , ImageButton closeButton
            , TextView levelText
            , TextView statusText
            , TextView submitText
            , AppCompatEditText searchEdit
            , LinearLayoutCompat filterLayout
            , LinearLayoutCompat searchLayout
            , RecyclerView resultList) {
        this.rootLayout = rootLayout;
        this.categoryText = categoryText;
        this.closeButton = closeButton;
        this.levelText = levelText;
        this.statusText = statusText;
        this.submitText = submitText;
        this.searchEdit = searchEdit;
        this.filterLayout = filterLayout;
        this.searchLayout = searchLayout;
        this.resultList = resultList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentMainCollectPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainCollectPageBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup viewGroup,
            boolean root) {
        // The layout is inflated detached, so rootView is the layout root and not the container.
        // When root is true, viewGroup must be non-null before addView is called.
        View rootView = inflater.inflate(R.layout.fragment_main_collect_page, viewGroup, false);
        if (root) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentMainCollectPageBinding bind(@NonNull View root) {
        int id;
        // id is set before every lookup, so after a break it holds the id that was not found. The
        // lookups run in the listed order, so only the first missing view is reported. For
        // example, if both et_search and rv_list are absent, only et_search appears in the
        // message.
        missingId: {
            id = R.id.but_category;
            TextView categoryText = ViewBindings.findChildViewById(root, id);
            if (categoryText == null) {
                break missingId;
            }
            id = R.id.but_close;
            ImageButton closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.but_level;
            TextView levelText = ViewBindings.findChildViewById(root, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.but_status;
            TextView statusText = ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.but_submit;
            TextView submitText = ViewBindings.findChildViewById(root, id);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.et_search;
            AppCompatEditText searchEdit = ViewBindings.findChildViewById(root, id);
            if (searchEdit == null) {
                break missingId;
            }
            id = R.id.parent_filter;
            LinearLayoutCompat filterLayout = ViewBindings.findChildViewById(root, id);
            if (filterLayout == null) {
                break missingId;
            }
            id = R.id.parent_search;
            LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(root, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.rv_list;
            RecyclerView resultList = ViewBindings.findChildViewById(root, id);
            if (resultList == null) {
                break missingId;
            }
            // 返回
            return new FragmentMainCollectPageBinding(
                    (ConstraintLayout) root
                    , categoryText
                    , closeButton
                    , levelText
                    , statusText
                    , submitText
                    , searchEdit
                    , filterLayout
                    , searchLayout
                    , resultList
            );
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
