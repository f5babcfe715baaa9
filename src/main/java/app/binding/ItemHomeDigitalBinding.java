/*
 * Declares the view fields and the bindable ThemeNftContent for the item_home_digital layout, plus
 * the static factories that build its binding. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * When no component is given, DataBindingUtil.getDefaultComponent() is used. A concrete subclass
 * supplies setThemeNftContent and fills the views through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ThemeNftContent;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeDigitalBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setter can store the content; getThemeNftContent returns it.
   */
  @Bindable
  protected ThemeNftContent themeNftContent;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final MyRoundedImageView imgRounded;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtTag;

  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * The parameter order differs from the field order: imgAvatar comes fourth, and txtDesc precedes
   * txtPrice. Six parameters share AppCompatTextView, so a caller that follows field order
   * compiles but binds the wrong views.
   */
  public ItemHomeDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, MyRoundedImageView imgRounded, LabelView labelView, CircleImageView imgAvatar,
      AppCompatTextView txtName, AppCompatTextView txtDesc, AppCompatTextView txtPrice,
      AppCompatTextView txtTag, AppCompatTextView txtCount, AppCompatTextView txtTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.imgRounded = imgRounded;
    this.labelView = labelView;
    this.imgAvatar = imgAvatar;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtDesc = txtDesc;
    this.txtTime = txtTime;
    this.txtCount = txtCount;
    this.txtTag = txtTag;
  }

  /**
   * Each subclass stores the content and schedules its own rebind.
   */
  public abstract void setThemeNftContent(@Nullable ThemeNftContent themeNftContent);

  @Nullable
  public ThemeNftContent getThemeNftContent() {
    return themeNftContent;
  }

  @NonNull
  public static ItemHomeDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast fails with ClassCastException
    // if that class is not a subclass of this one.
    return ((ItemHomeDigitalBinding)inflateInternal(inflater, com.lanlalor.nft.R.layout.item_home_digital, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemHomeDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated item comes back unattached.
    return ((ItemHomeDigitalBinding)inflateInternal(inflater, com.lanlalor.nft.R.layout.item_home_digital, null, false, component));
  }

  public static ItemHomeDigitalBinding bind(@NonNull View view) {
    // view must be the root of an item_home_digital layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDigitalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, then casts it to this type.
    return ((ItemHomeDigitalBinding)bind(component, view, com.lanlalor.nft.R.layout.item_home_digital));
  }
}
