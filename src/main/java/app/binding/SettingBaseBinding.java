/*
 * Declares a data binding for the settings layout fragment_setting with fourteen view references
 * and no bindable variable, so it carries nothing but views. Its static factories inflate or bind
 * the layout through ViewDataBinding and cast the result to this type. SettingBinding in this
 * package reads the same layout as a plain view binding with a different, smaller set of fields,
 * so both can describe one fragment_setting tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

/**
 * Data binding for R.layout.fragment_setting; it has no variables.
 */
public abstract class SettingBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout butEntryAbout;

    @NonNull
    public final RelativeLayout butEntryAccount;

    @NonNull
    public final RelativeLayout butEntryCache;

    @NonNull
    public final RelativeLayout butEntryPersonalInfo;

    @NonNull
    public final AppCompatButton butSignOut;

    @NonNull
    public final AppCompatImageView ivMoreAbout;

    @NonNull
    public final AppCompatImageView ivMoreCache;

    @NonNull
    public final LinearLayoutCompat parentSetting;

    @NonNull
    public final TextView titleAvatar;

    @NonNull
    public final AppCompatTextView titleCache;

    @NonNull
    public final TextView titlePersonal;

    @NonNull
    public final AppCompatTextView titleVersion;

    @NonNull
    public final AppCompatTextView txtCache;

    @NonNull
    public final AppCompatTextView tvVersion;

    /**
     * Each view is stored once in a final field; there are no variables to set afterwards, so the
     * binding never changes what it refers to.
     */
    public SettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout butEntryAbout, RelativeLayout butEntryAccount, RelativeLayout butEntryCache, RelativeLayout butEntryPersonalInfo, AppCompatButton butSignOut, AppCompatImageView ivMoreAbout, AppCompatImageView ivMoreCache, LinearLayoutCompat parentSetting, TextView titleAvatar, AppCompatTextView titleCache, TextView titlePersonal, AppCompatTextView titleVersion, AppCompatTextView txtCache, AppCompatTextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butEntryAbout = butEntryAbout;
        this.butEntryAccount = butEntryAccount;
        this.butEntryCache = butEntryCache;
        this.butEntryPersonalInfo = butEntryPersonalInfo;
        this.butSignOut = butSignOut;
        this.ivMoreAbout = ivMoreAbout;
        this.ivMoreCache = ivMoreCache;
        this.parentSetting = parentSetting;
        this.titleAvatar = titleAvatar;
        this.titleCache = titleCache;
        this.titlePersonal = titlePersonal;
        this.titleVersion = titleVersion;
        this.txtCache = txtCache;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static SettingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the globally registered default component, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_setting and adds it to root only when attachToRoot is true; the result
        // is cast to this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    @NonNull
    public static SettingBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the root and supply layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static SettingBaseBinding bind(@NonNull View view) {
        // bind returns the binding for an existing view; the view must be the root of a
        // fragment_setting layout for the cast to hold.
        return (SettingBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_setting);
    }
}
