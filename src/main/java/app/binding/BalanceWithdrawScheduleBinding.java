/*
 * Holds typed references to the views of the withdrawal-schedule list item and the
 * BalanceLog.BWithdrawal they display. Each static bind and inflate method ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.item_balance_withdraw_schedule, which
 * returns the concrete subclass for that layout. Callers pass data in through setWithdrawal, which
 * that subclass implements, and read it back through getWithdrawal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.lanlalor.nft.R;

public abstract class BalanceWithdrawScheduleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;
    /**
     * Nothing in this class assigns it. getWithdrawal returns whatever a subclass has stored here,
     * and null until then.
     */
    @Bindable
    protected BalanceLog.BWithdrawal withdrawal;

    /**
     * Keeps the views that the subclass has already located in final fields. _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    public BalanceWithdrawScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatImageView icon, AppCompatTextView amountText, AppCompatTextView timeText,
                                             AppCompatTextView statusText, AppCompatTextView detailText, View topDivider,
                                             View middleDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.amountText = amountText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Implemented by the layout-specific binding and accepts null.
     */
    public abstract void setWithdrawal(@Nullable BalanceLog.BWithdrawal withdrawal);

    @Nullable
    public BalanceLog.BWithdrawal getWithdrawal() {
        return withdrawal;
    }

    /**
     * Binds an already inflated view using the app-wide default binding component. The view must
     * be the root of item_balance_withdraw_schedule.
     */
    public static BalanceWithdrawScheduleBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BalanceWithdrawScheduleBinding bindWith(@NonNull View view,
                                                          @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind choosing the binding class registered for this
        // layout id.
        return ((BalanceWithdrawScheduleBinding) (ViewDataBinding.bind(bindingComponent, view, R.layout.item_balance_withdraw_schedule)));
    }

    @NonNull
    public static BalanceWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root is not attached and gets no layout params
        // from a parent.
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BalanceWithdrawScheduleBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent. With false, parent only supplies
        // the layout params.
        return inflateAttachWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BalanceWithdrawScheduleBinding inflateAttachWith(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ((BalanceWithdrawScheduleBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_balance_withdraw_schedule, parent, attachToParent, bindingComponent)));
    }

    @Deprecated
    @NonNull
    public static BalanceWithdrawScheduleBinding inflateWith(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // Same as inflateAttachWith with a null parent and no attaching.
        return ((BalanceWithdrawScheduleBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_balance_withdraw_schedule, null, false, bindingComponent)));
    }
}
