/*
 * Abstract data-binding base for the item_mall_sort_label layout, exposing a LabelView and an
 * AppCompatTextView with no bindable variables declared here. Callers get an instance through the
 * static inflate and bind overloads. These pass the layout id to ViewDataBinding, and the library
 * constructs whichever concrete binding is registered for it.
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

import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.R;

public abstract class ItemMallSortLabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final LabelView labelView;

    /**
     * Receives views already resolved by the concrete subclass and forwards the local field count
     * to ViewDataBinding unchanged.
     */
    public ItemMallSortLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LabelView labelView,
                                    AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.labelText = labelText;
    }

    @NonNull
    public static ItemMallSortLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMallSortLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallSortLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMallSortLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the data-binding library so the returned object is the concrete binding
        // for this layout. With attachToRoot true, root must be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_sort_label, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ItemMallSortLabelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_sort_label, null, false, component);
    }

    @Deprecated
    public static ItemMallSortLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the binding the library maps for this view and layout id to this abstract type.
        return (ItemMallSortLabelBinding) ViewDataBinding.bind(component, view, R.layout.item_mall_sort_label);
    }
}
