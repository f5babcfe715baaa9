/*
 * Declares the data binding for item_release_timeline: an icon, a title, a divider View and a
 * RecyclerView, held as final fields. Unlike the other abstract data bindings here, it declares no
 * bindable variable and no setter, so callers work with the views through these fields. Each bind
 * and inflate entry point goes through the data binding library, with the default component unless
 * the caller passes one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalor.nft.R;

public abstract class ItemReleaseTimelineBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final RecyclerView recyclerTimeline;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Typed as plain View, so the constructor accepts whatever view class the layout uses for the
     * divider without a cast.
     */
    @NonNull
    public final View dividerView;
    public ItemReleaseTimelineBinding(Object obj, View view, int i10, AppCompatImageView appCompatImageView,
                                      RecyclerView recyclerView, AppCompatTextView appCompatTextView,
                                      View view2) {
        // i10 is passed on to ViewDataBinding as the count of observed local fields.
        super(obj, view, i10);
        this.imageIcon = appCompatImageView;
        this.recyclerTimeline = recyclerView;
        this.textTitle = appCompatTextView;
        this.dividerView = view2;
    }

    public static ItemReleaseTimelineBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReleaseTimelineBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The library binds the given view using the mapping for item_release_timeline; the cast
        // assumes that mapping yields this type.
        return (ItemReleaseTimelineBinding) ViewDataBinding.bind(obj, view, R.layout.item_release_timeline);
    }

    @NonNull
    public static ItemReleaseTimelineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReleaseTimelineBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // A non-null viewGroup with z10 false still gives the root that group's layout params
        // without adding it; with z10 true the root is added.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReleaseTimelineBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10, @Nullable Object obj) {
        return (ItemReleaseTimelineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_release_timeline, viewGroup, z10, obj);
    }

    @Deprecated
    @NonNull
    public static ItemReleaseTimelineBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the root gets no layout params from a container until a caller
        // adds it to one.
        return (ItemReleaseTimelineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_release_timeline, null, false, obj);
    }
}
