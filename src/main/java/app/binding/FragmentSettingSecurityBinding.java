/*
 * Declares the data binding for fragment_setting_security: eight view fields plus a bindable User
 * stored in viewModel. Unlike the plain view bindings, every static factory hands the work to the
 * data binding library. The library builds the binding registered for that layout id, and the
 * factory casts the result to this abstract type. The non-deprecated bind, inflate and
 * inflateWithParent supply DataBindingUtil's default component and forward to deprecated overloads
 * that take the component explicitly. getViewModel only reads the stored value; storing a new one
 * goes through the abstract setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.User;

import com.lanlalor.nft.R;

public abstract class FragmentSettingSecurityBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected User viewModel;

    @NonNull
    public final LinearLayoutCompat linearContainer;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final AppCompatImageView imageArrow;

    @NonNull
    public final LinearLayoutCompat linearSecondary;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView textSubtitle;
    public FragmentSettingSecurityBinding(Object obj, View view, int i10, LinearLayoutCompat linearLayoutCompat,
                                          RelativeLayout relativeLayout, AppCompatImageView appCompatImageView,
                                          LinearLayoutCompat linearLayoutCompat2, TextView textView,
                                          TextView textView2, AppCompatTextView appCompatTextView,
                                          AppCompatTextView appCompatTextView2) {
        // obj is the binding component and i10 reaches ViewDataBinding as the number of observable
        // local fields this binding tracks.
        super(obj, view, i10);
        this.linearContainer = linearLayoutCompat;
        this.relativeContainer = relativeLayout;
        this.imageArrow = appCompatImageView;
        this.linearSecondary = linearLayoutCompat2;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textTitle = appCompatTextView;
        this.textSubtitle = appCompatTextView2;
    }

    public static FragmentSettingSecurityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingSecurityBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated view through the library's mapping for the
        // fragment_setting_security id; the cast relies on that mapping yielding a subclass of
        // this type.
        return (FragmentSettingSecurityBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_setting_security);
    }

    @NonNull
    public static FragmentSettingSecurityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingSecurityBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingSecurityBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10, @Nullable Object obj) {
        // inflateInternal inflates the layout into viewGroup, attaching only when z10 is true,
        // then binds the new tree with the given component.
        return (FragmentSettingSecurityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_setting_security, viewGroup, z10, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentSettingSecurityBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same path with no parent and no attach, which is where inflate ends up.
        return (FragmentSettingSecurityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_setting_security, null, false, obj);
    }

    @Nullable
    public User getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable User User);
}
