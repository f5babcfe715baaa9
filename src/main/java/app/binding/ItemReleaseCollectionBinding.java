/*
 * Declares the typed view fields and the bindable calendar entry for a release-calendar item built
 * from the item_release_collection2 layout. A concrete subclass supplies setCalendarNft and the
 * binding logic. Every inflate and bind overload goes through the data binding library with that
 * layout id. Overloads that take no component substitute DataBindingUtil's default component.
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

import com.melnorel.dxrepository.data.model.ReleaseCalendar.CalendarNft;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

public abstract class ItemReleaseCollectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MyRoundedImageView ivRounded;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvAction;

  /**
   * Protected so subclasses can assign it; getCalendarNft returns whatever it holds, null
   * included.
   */
  @Bindable
  protected CalendarNft calendarNft;

  /**
   * Views are passed in this order: the image, the rounded image and the icon, then the six text
   * views from title to action; callers must match this order.
   */
  public ItemReleaseCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, MyRoundedImageView ivRounded, AppCompatImageView ivIcon,
      AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvPrice,
      AppCompatTextView tvTime, AppCompatTextView tvStatus, AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivRounded = ivRounded;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvAction = tvAction;
  }

  public abstract void setCalendarNft(@Nullable CalendarNft calendarNft);

  @Nullable
  public CalendarNft getCalendarNft() {
    return calendarNft;
  }

  @NonNull
  public static ItemReleaseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleaseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id here is item_release_collection2, the same id the other inflate and bind
    // overloads use, so all of them produce bindings for one layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_release_collection2, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReleaseCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleaseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is created unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_release_collection2, null, false, component);
  }

  public static ItemReleaseCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleaseCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_release_collection2.
    return (ItemReleaseCollectionBinding)bind(component, view, R.layout.item_release_collection2);
  }
}
