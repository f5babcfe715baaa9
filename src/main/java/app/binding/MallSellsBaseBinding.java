/*
 * Declares the views and the two bindable variables of a sale row, and leaves filling the views to
 * a concrete subclass that implements setSells and setProduct. The static inflate and bind methods
 * go through ViewDataBinding's helpers for R.layout.item_mall_detail_sell. They return the
 * concrete binding as this type, so callers work only with this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.melnorel.dxrepository.data.model.MallSells;

/**
 * Data binding for R.layout.item_mall_detail_sell, bound to one item on sale and its product.
 */
public abstract class MallSellsBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView butBuy;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceUnit;

    @NonNull
    public final AppCompatTextView tvProductName;

    /**
     * Stored by the subclass's setSells. getSells returns the last value set, or null before any
     * set.
     */
    @Bindable
    protected MallSells sells;

    /**
     * Kept apart from sells, and nothing in this class ties it to the sells value. A caller sets
     * each one with its own setter.
     */
    @Bindable
    protected MallSells.NFTProduct product;

    /**
     * Stores the views in parameter order; _localFieldCount goes on to ViewDataBinding. The
     * concrete subclass must pass the five text views in this exact order. Swapping two of them
     * compiles but binds the wrong view.
     */
    public MallSellsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView butBuy, AppCompatTextView tvName, AppCompatTextView tvPrice, AppCompatTextView tvPriceUnit, AppCompatTextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butBuy = butBuy;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvProductName = tvProductName;
    }

    public abstract void setSells(@Nullable MallSells sells);

    @Nullable
    public MallSells getSells() {
        return sells;
    }

    public abstract void setProduct(@Nullable MallSells.NFTProduct product);

    @Nullable
    public MallSells.NFTProduct getProduct() {
        return product;
    }

    @NonNull
    public static MallSellsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallSellsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root. The binding is typed by
        // the assignment to the return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_sell, root, attachToRoot, component);
    }

    @NonNull
    public static MallSellsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_sell, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static MallSellsBaseBinding bind(@NonNull View view) {
        // The view must be the root of an item_mall_detail_sell layout. The result is cast to this
        // type.
        return (MallSellsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mall_detail_sell);
    }
}
