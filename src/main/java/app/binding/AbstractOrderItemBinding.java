/*
 * Holds the views of the order row and the two variables its layout binds, the order and its
 * product. Subclasses supply the two setters. The getters return whatever was stored last, which
 * is null before any set. The static inflate methods build a new row from item_user_order, and
 * bind attaches to a row that is already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.Order;

/**
 * Data binding for R.layout.item_user_order, bound to one Order and its product.
 */
public abstract class AbstractOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOrderAction;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSystemStatus;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBottomLine;

    @NonNull
    public final View vLine;

    /**
     * The product is a separate variable from the order, so it stays null until setProduct is
     * called, even when an order is set.
     */
    @Bindable
    protected Order.NFTProduct product;

    @Bindable
    protected Order order;

    public AbstractOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderAction, TextView tvOrderStatus, RoundedImageView ivCover, TextView tvPrice, TextView tvSpec, TextView tvStatus, TextView tvSystemStatus, TextView tvTitle, View vBottomLine, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderAction = tvOrderAction;
        this.tvOrderStatus = tvOrderStatus;
        this.ivCover = ivCover;
        this.tvPrice = tvPrice;
        this.tvSpec = tvSpec;
        this.tvStatus = tvStatus;
        this.tvSystemStatus = tvSystemStatus;
        this.tvTitle = tvTitle;
        this.vBottomLine = vBottomLine;
        this.vLine = vLine;
    }

    /**
     * A subclass must store the value in the protected field, because getProduct reads that field.
     */
    public abstract void setProduct(@Nullable Order.NFTProduct product);

    @Nullable
    public Order.NFTProduct getProduct() {
        return product;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return order;
    }

    @NonNull
    public static AbstractOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument overload, called with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Even when attachToRoot is false, a non-null root supplies the layout params that the
        // row's XML asks for.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_order, root, attachToRoot, component);
    }

    @NonNull
    public static AbstractOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the row's root are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_order, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an item_user_order layout, because the result is cast to this
     * type.
     */
    public static AbstractOrderItemBinding bind(@NonNull View view) {
        return (AbstractOrderItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_order);
    }
}
