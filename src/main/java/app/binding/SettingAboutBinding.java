package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SettingAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final LinearLayoutCompat linksLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView copyrightText;

  public SettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descText, TextView versionText, TextView copyrightText,
      RoundedImageView logoImage, FrameLayout contentContainer, LinearLayoutCompat linksLayout,
      TextView footerText, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.descText = descText;
    this.footerText = footerText;
    this.tvVersion = tvVersion;
    this.logoImage = logoImage;
    this.linksLayout = linksLayout;
    this.versionText = versionText;
    this.copyrightText = copyrightText;
  }

  @NonNull
  public static SettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_about, null, false, component);
  }

  public static SettingAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_setting_about, the same
    // layout id passed here.
    return (SettingAboutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_setting_about);
  }
}
