/*
 * Declares the typed views and the bindable BalanceLog variable for a withdraw-record row, and
 * leaves setItem and the binding logic to a concrete subclass. The static inflate and bind methods
 * delegate to the data binding library with this layout id, and the library constructs that
 * subclass. The single-argument inflate is equivalent to inflating with a null root, no attach and
 * the default component.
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
import com.melnorel.dxrepository.data.model.BalanceLog;

/**
 * Data binding for R.layout.item_balance_withdraw_record, bound to one BalanceLog.
 */
public abstract class ItemBalanceWithdrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    /**
     * Written only through setItem in the subclass. A null item clears the four bound texts there.
     */
    @Bindable
    protected BalanceLog item;

    /**
     * The subclass passes 0 for _localFieldCount because the row observes no observable fields.
     */
    public ItemBalanceWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView amountText, TextView timeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    public abstract void setItem(@Nullable BalanceLog item);

    @Nullable
    public BalanceLog getItem() {
        return item;
    }

    @NonNull
    public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_balance_withdraw_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_balance_withdraw_record, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ItemBalanceWithdrawRecordBinding bind(@NonNull View view) {
        return (ItemBalanceWithdrawRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_balance_withdraw_record);
    }
}
