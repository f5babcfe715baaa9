/*
 * Binds the item_balance layout through the data binding runtime and holds the BalanceLog that its
 * five text views display. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id. DataBindingUtil's default component is used when none is given.
 * setBalance is abstract, so the concrete subclass the runtime creates supplies it; getBalance
 * only returns the stored field.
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

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.lanlalor.nft.R;

public abstract class ItemBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public BalanceLog mBalance;

  public ItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView amountText, TextView timeText,
      TextView statusText) {
    // The three leading arguments pass straight to ViewDataBinding; the text views are already
    // resolved by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public abstract void setBalance(@Nullable BalanceLog balance);

  @Nullable
  public BalanceLog getBalance() {
    return mBalance;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row has no container layout params and is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attachToParent false, the parent only supplies the row's layout params and
    // the caller attaches it later.
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceBinding>inflateInternal(inflater, R.layout.item_balance, null, false, component);
  }

  public static ItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind produces for this layout id to this type.
    return (ItemBalanceBinding)bind(component, view, R.layout.item_balance);
  }
}
