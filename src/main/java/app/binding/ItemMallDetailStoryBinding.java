/*
 * Declares the data-binding holder for the mall detail story item: a story title text and a
 * RecyclerView for the story entries. It declares no variables, so callers use it only to reach
 * those two views. Every inflate overload ends in inflateInternal with this item's layout id. bind
 * attaches an already inflated view through the library using the same id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalor.nft.R;

public abstract class ItemMallDetailStoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView storyList;
    @NonNull
    public final TextView storyTitle;

    /**
     * The two views arrive already looked up, list first and then title; _localFieldCount is
     * handed to the base class unchanged.
     */
    public ItemMallDetailStoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView storyList, TextView storyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storyList = storyList;
        this.storyTitle = storyTitle;
    }

    @NonNull
    public static ItemMallDetailStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMallDetailStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMallDetailStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id resolving to a subclass of this type in the library's
        // layout mapping.
        return ((ItemMallDetailStoryBinding) (ViewDataBinding.<ItemMallDetailStoryBinding>inflateInternal(inflater, R.layout.item_mall_detail_story, root, attachToRoot, component)));
    }

    @NonNull
    @Deprecated
    public static ItemMallDetailStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row gets no layout params from a container and is not attached.
        return ((ItemMallDetailStoryBinding) (ViewDataBinding.<ItemMallDetailStoryBinding>inflateInternal(inflater, R.layout.item_mall_detail_story, null, false, component)));
    }

    public static ItemMallDetailStoryBinding bind(@NonNull View view) {
        return (ItemMallDetailStoryBinding) bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMallDetailStoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMallDetailStoryBinding) bind(component, view, R.layout.item_mall_detail_story);
    }
}
