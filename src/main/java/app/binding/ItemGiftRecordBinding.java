/*
 * Declares the typed view fields and the bindable gift-record variable for the gift record item
 * layout, while a concrete subclass supplies setGiftRecord and the binding logic. Every static
 * inflate and bind overload ends in the data binding library. Overloads that take no component
 * pass DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.GiftRecord;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGiftRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivGift;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  /**
   * Protected so subclasses can assign it; getGiftRecord returns whatever it holds, null included.
   */
  @Bindable
  protected GiftRecord giftRecord;

  /**
   * The parameter order differs from the field order: divider comes last here, after tvDesc, and
   * callers must pass the views in this order.
   */
  public ItemGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RoundedImageView ivGift, TextView tvName, TextView tvTime,
      TextView tvNumber, TextView tvPrice, TextView tvStatus, TextView tvCount, TextView tvDesc,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.divider = divider;
  }

  public abstract void setGiftRecord(@Nullable GiftRecord giftRecord);

  @Nullable
  public GiftRecord getGiftRecord() {
    return giftRecord;
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_gift_record and returns the binding the data binding library
    // created for that layout id, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_record, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, for example as a list item that is created
    // before it has a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_record, null, false, component);
  }

  public static ItemGiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_gift_record, since the binding is resolved
    // from the view and this layout id.
    return (ItemGiftRecordBinding)bind(component, view, R.layout.item_gift_record);
  }
}
