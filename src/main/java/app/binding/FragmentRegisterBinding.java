/*
 * Holds typed references to the eighteen views of fragment_register and the RegisterReq variable
 * behind the form. The concrete subclass implements setRegisterReq, and getRegisterReq reads back
 * the stored request. Instances come from the inflate overloads, which all inflate
 * fragment_register, or from bind on a view already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.melnorel.dxrepository.data.network.request.RegisterReq;
import com.melnorel.dxui.TimerTextView;

/**
 * Data binding for R.layout.fragment_register, bound to the RegisterReq being filled in.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so it points at the same view for
     * the binding's whole life.
     */
    @NonNull
    public final AppCompatImageView bgTop;

    @NonNull
    public final AppCompatImageButton butClearCaptcha;

    @NonNull
    public final AppCompatImageButton ivClearMobile;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final AppCompatButton btnRegister;

    /**
     * A TimerTextView, the same type the bind-mobile dialog uses for its send-code button.
     */
    @NonNull
    public final TimerTextView tvSendCaptcha;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final AppCompatCheckBox cbShowPassword;

    @NonNull
    public final AppCompatCheckBox cbAgree;

    @NonNull
    public final AppCompatEditText etCaptcha;

    @NonNull
    public final AppCompatEditText etMobile;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TextView joinAgreement;

    @NonNull
    public final LinearLayoutCompat llProtocol;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * Protected and bindable: it is written by the subclass's setRegisterReq and read through
     * getRegisterReq. It stays null until a request is set.
     */
    @Bindable
    protected RegisterReq registerReq;

    /**
     * Views arrive in parameter order and are stored as given; _localFieldCount is passed straight
     * to ViewDataBinding.
     */
    public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bgTop, AppCompatImageButton butClearCaptcha, AppCompatImageButton ivClearMobile, TextView tvPrivacy, AppCompatButton btnRegister, TimerTextView tvSendCaptcha, TextView tvService, TextView tvTerms, AppCompatCheckBox cbShowPassword, AppCompatCheckBox cbAgree, AppCompatEditText etCaptcha, AppCompatEditText etMobile, AppCompatEditText etPassword, AppCompatImageView ivBack, TextView joinAgreement, LinearLayoutCompat llProtocol, AppCompatTextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTop = bgTop;
        this.butClearCaptcha = butClearCaptcha;
        this.ivClearMobile = ivClearMobile;
        this.tvPrivacy = tvPrivacy;
        this.btnRegister = btnRegister;
        this.tvSendCaptcha = tvSendCaptcha;
        this.tvService = tvService;
        this.tvTerms = tvTerms;
        this.cbShowPassword = cbShowPassword;
        this.cbAgree = cbAgree;
        this.etCaptcha = etCaptcha;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.joinAgreement = joinAgreement;
        this.llProtocol = llProtocol;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Implemented by the concrete subclass; null is accepted.
     */
    public abstract void setRegisterReq(@Nullable RegisterReq registerReq);

    @Nullable
    public RegisterReq getRegisterReq() {
        return registerReq;
    }

    /**
     * Uses the default binding component through the four-argument overload.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
    }

    /**
     * Equivalent to a null root with no attaching.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from fragment_register for the cast to this type to hold.
     */
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return (FragmentRegisterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register);
    }
}
