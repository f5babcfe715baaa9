/*
 * Declares the data-binding holder for the home calendar item layout: ten views, including a
 * rounded image, a circular avatar and a label view, plus a bindable ThemeNftContent. Instances
 * come from the static inflate and bind overloads. These delegate to the data-binding runtime with
 * this layout id, using the default component when none is given. The returned object is a
 * subclass that implements setThemeNftContent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ThemeNftContent;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeCalendarBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivCover;

  @androidx.annotation.NonNull
  public final MyRoundedImageView ivRounded;

  @androidx.annotation.NonNull
  public final LabelView labelView;

  @androidx.annotation.NonNull
  public final CircleImageView circleAvatar;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvCount;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvDate;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvName;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvPrice;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvStatus;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTag;

  /**
   * Item model returned by getThemeNftContent; it is null until assigned.
   */
  @Bindable
  public ThemeNftContent mThemeNftContent;

  /**
   * Parameters come in layout order (ivCover, ivRounded, labelView, circleAvatar, then the six
   * texts); _bindingComponent and _localFieldCount go straight to ViewDataBinding.
   */
  public ItemHomeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, MyRoundedImageView ivRounded, LabelView labelView,
      CircleImageView circleAvatar, AppCompatTextView tvCount, AppCompatTextView tvDate,
      AppCompatTextView tvName, AppCompatTextView tvPrice, AppCompatTextView tvStatus,
      AppCompatTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivRounded = ivRounded;
    this.labelView = labelView;
    this.circleAvatar = circleAvatar;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  /**
   * Abstract, so storing the value and refreshing the item views is left to the subclass the
   * runtime creates for this layout.
   */
  public abstract void setThemeNftContent(@androidx.annotation.Nullable ThemeNftContent themeNftContent);

  @androidx.annotation.Nullable
  public ThemeNftContent getThemeNftContent() {
    return mThemeNftContent;
  }

  @androidx.annotation.NonNull
  public static ItemHomeCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHomeCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item the parent's layout params without
    // adding it, as a RecyclerView adapter requires; this overload keeps that choice and only
    // fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemHomeCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast throws if the runtime maps this layout id to a binding of another type.
    return (ItemHomeCalendarBinding) ViewDataBinding.inflateInternal(inflater,
        com.lanlalor.nft.R.layout.item_home_calendar, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemHomeCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return (ItemHomeCalendarBinding) ViewDataBinding.inflateInternal(inflater,
        com.lanlalor.nft.R.layout.item_home_calendar, null, false, component);
  }

  public static ItemHomeCalendarBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCalendarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (ItemHomeCalendarBinding) ViewDataBinding.bind(component, view,
        com.lanlalor.nft.R.layout.item_home_calendar);
  }
}
