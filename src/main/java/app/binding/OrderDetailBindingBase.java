/*
 * Declares the thirty views of the order detail screen and one bindable Order. Filling the views
 * is left to a concrete subclass through the abstract setOrder. Callers get an instance from one
 * of the static inflate methods or from bind, which use ViewDataBinding's helpers for
 * R.layout.fragment_order_detail and return the concrete subclass as this type. The constructor
 * only stores the views it receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.Order;
import com.melnorel.dxui.EmptyLayout;

/**
 * Data binding for R.layout.fragment_order_detail, bound to one Order.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a binding stays tied to
     * the views it was built with.
     */
    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final TextView txtExtraTitle;

    @NonNull
    public final RoundedImageView imgBg;

    @NonNull
    public final RoundedImageView imgNftBg;

    @NonNull
    public final RoundedImageView imgHeader;

    @NonNull
    public final RoundedImageView imgProduct;

    @NonNull
    public final RelativeLayout parentExtra;

    @NonNull
    public final ConstraintLayout linearOrder;

    @NonNull
    public final ConstraintLayout layoutProduct;

    @NonNull
    public final TextView titleAmount;

    @NonNull
    public final TextView titleCreateTime;

    @NonNull
    public final TextView titlePayMethod;

    @NonNull
    public final TextView titlePayTime;

    @NonNull
    public final TextView titleQuantity;

    @NonNull
    public final TextView titleSn;

    /**
     * tvMultipleTag is the only AppCompatTextView among the text fields; the others are plain
     * TextView.
     */
    @NonNull
    public final AppCompatTextView tvMultipleTag;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtCreateTime;

    @NonNull
    public final TextView txtHeaderTitle;

    @NonNull
    public final TextView txtHeaderSubtitle;

    @NonNull
    public final TextView txtPayMethod;

    @NonNull
    public final TextView txtPayTime;

    @NonNull
    public final TextView txtPrompt;

    @NonNull
    public final TextView txtProductTitle;

    @NonNull
    public final TextView txtQuantity;

    @NonNull
    public final TextView txtSn;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtProductSubtitle;

    /**
     * lineExtra is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineExtra;

    /**
     * Stored by the subclass's setOrder. getOrder returns the last Order set, or null before any
     * set.
     */
    @Bindable
    protected Order order;

    /**
     * Parameters follow the field order below, and the concrete subclass must pass its views in
     * that same order. Many neighbouring parameters share the TextView type, so swapping two of
     * them compiles but binds the wrong view.
     */
    public OrderDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAction, EmptyLayout emptyLayout, TextView txtExtraTitle, RoundedImageView imgBg, RoundedImageView imgNftBg, RoundedImageView imgHeader, RoundedImageView imgProduct, RelativeLayout parentExtra, ConstraintLayout linearOrder, ConstraintLayout layoutProduct, TextView titleAmount, TextView titleCreateTime, TextView titlePayMethod, TextView titlePayTime, TextView titleQuantity, TextView titleSn, AppCompatTextView tvMultipleTag, TextView txtAmount, TextView txtCreateTime, TextView txtHeaderTitle, TextView txtHeaderSubtitle, TextView txtPayMethod, TextView txtPayTime, TextView txtPrompt, TextView txtProductTitle, TextView txtQuantity, TextView txtSn, TextView txtStatus, TextView txtProductSubtitle, View lineExtra) {
        // _localFieldCount goes straight to ViewDataBinding; this class registers no observable
        // fields itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.emptyLayout = emptyLayout;
        this.txtExtraTitle = txtExtraTitle;
        this.imgBg = imgBg;
        this.imgNftBg = imgNftBg;
        this.imgHeader = imgHeader;
        this.imgProduct = imgProduct;
        this.parentExtra = parentExtra;
        this.linearOrder = linearOrder;
        this.layoutProduct = layoutProduct;
        this.titleAmount = titleAmount;
        this.titleCreateTime = titleCreateTime;
        this.titlePayMethod = titlePayMethod;
        this.titlePayTime = titlePayTime;
        this.titleQuantity = titleQuantity;
        this.titleSn = titleSn;
        this.tvMultipleTag = tvMultipleTag;
        this.txtAmount = txtAmount;
        this.txtCreateTime = txtCreateTime;
        this.txtHeaderTitle = txtHeaderTitle;
        this.txtHeaderSubtitle = txtHeaderSubtitle;
        this.txtPayMethod = txtPayMethod;
        this.txtPayTime = txtPayTime;
        this.txtPrompt = txtPrompt;
        this.txtProductTitle = txtProductTitle;
        this.txtQuantity = txtQuantity;
        this.txtSn = txtSn;
        this.txtStatus = txtStatus;
        this.txtProductSubtitle = txtProductSubtitle;
        this.lineExtra = lineExtra;
    }

    /**
     * The subclass stores the order here and schedules the views to be refilled from it.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return order;
    }

    @NonNull
    public static OrderDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller has none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated screen is added to root; the binding is typed
        // by the return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_detail, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static OrderDetailBindingBase bind(@NonNull View view) {
        // The view must be the root of a fragment_order_detail layout. The result is cast to this
        // type.
        return (OrderDetailBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_detail);
    }
}
