/*
 * Declares the data-binding holder for the recently released item: a title text and a RecyclerView
 * for the recent entries. It has no variables, so callers use it only to reach those two views.
 * Every inflate overload ends in inflateInternal with this item's layout id. bind attaches an
 * already inflated view through the library using the same id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalor.nft.R;

public abstract class ItemReleaseRecentlyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The list and title arrive already looked up, in that order, and _localFieldCount is handed
     * to the base class unchanged.
     */
    public ItemReleaseRecentlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recentList, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentList = recentList;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemReleaseRecentlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReleaseRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReleaseRecentlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to a subclass of this type in the
        // library's layout mapping.
        return ((ItemReleaseRecentlyBinding) (ViewDataBinding.<ItemReleaseRecentlyBinding>inflateInternal(inflater, R.layout.item_release_recently, root, attachToRoot, component)));
    }

    @NonNull
    @Deprecated
    public static ItemReleaseRecentlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is neither attached nor given layout params from a container.
        return ((ItemReleaseRecentlyBinding) (ViewDataBinding.<ItemReleaseRecentlyBinding>inflateInternal(inflater, R.layout.item_release_recently, null, false, component)));
    }

    public static ItemReleaseRecentlyBinding bind(@NonNull View view) {
        return (ItemReleaseRecentlyBinding) bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReleaseRecentlyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemReleaseRecentlyBinding) bind(component, view, R.layout.item_release_recently);
    }
}
