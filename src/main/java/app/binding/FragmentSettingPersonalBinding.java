/*
 * Declares the data-binding contract for the personal settings screen: one bindable User variable,
 * plus final references to the avatar, nickname, phone, email, gender, birthday, address, sign and
 * bind rows, and the title, hint, save, cancel and logout texts. The class is abstract, so a
 * concrete subclass supplies setUser and the rebinding work. The static inflate and bind methods
 * route through the data binding library, which picks that subclass from the layout id. Screens
 * read views from these fields and push a User in through setUser.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.User;
import com.lanlalor.nft.R;

/**
 * 个人资料
 */
public abstract class FragmentSettingPersonalBinding extends ViewDataBinding {

    @Bindable
    public User mUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    @NonNull
    public final android.widget.RelativeLayout avatarLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    @NonNull
    public final android.widget.TextView bindText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    @NonNull
    public final android.widget.TextView birthdayText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat emailLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat emailRow;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editImage;
    @NonNull
    public final android.widget.RelativeLayout infoLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView saveText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView logoutText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nicknameText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat nicknameRow;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat phoneLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat phoneRow;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView signText;
    @NonNull
    public final android.widget.TextView addressText2;

    /**
     * The parameter order differs from the field declaration order, so views must be passed in
     * exactly this sequence. Swapping two arguments of the same type, such as two
     * LinearLayoutCompat rows, still compiles but puts the wrong view in the field.
     */
    public FragmentSettingPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView valueText, android.widget.RelativeLayout avatarLayout, androidx.appcompat.widget.LinearLayoutCompat emailLayout, androidx.appcompat.widget.LinearLayoutCompat phoneLayout, android.widget.RelativeLayout infoLayout, de.hdodenhof.circleimageview.CircleImageView avatarImage, androidx.appcompat.widget.AppCompatImageView arrowImage
            , androidx.appcompat.widget.AppCompatImageView editImage, androidx.appcompat.widget.AppCompatImageView moreImage, androidx.appcompat.widget.LinearLayoutCompat nicknameRow, androidx.appcompat.widget.LinearLayoutCompat phoneRow, androidx.appcompat.widget.LinearLayoutCompat emailRow, android.widget.TextView phoneText, android.widget.TextView emailText, android.widget.TextView genderText, android.widget.TextView birthdayText
            , android.widget.TextView addressText2, android.widget.TextView signText, android.widget.TextView bindText, androidx.appcompat.widget.AppCompatTextView logoutText, androidx.appcompat.widget.AppCompatTextView saveText, androidx.appcompat.widget.AppCompatTextView cancelText, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView hintText, androidx.appcompat.widget.AppCompatTextView nicknameText) {
        // The base class receives the binding component, the root view and how many observable
        // local fields it must track before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
        this.avatarLayout = avatarLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.infoLayout = infoLayout;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.editImage = editImage;
        this.moreImage = moreImage;
        this.nicknameRow = nicknameRow;
        this.phoneRow = phoneRow;
        this.emailRow = emailRow;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.genderText = genderText;
        this.birthdayText = birthdayText;
        this.addressText2 = addressText2;
        this.signText = signText;
        this.bindText = bindText;
        this.logoutText = logoutText;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.nicknameText = nicknameText;
    }

    /**
     * Abstract, so the subclass decides how a new user marks the binding dirty and triggers a
     * rebind; the annotation allows a null user.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentSettingPersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingPersonalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingPersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and lets the library construct the matching concrete
        // binding. The cast succeeds only because this layout id maps to a subclass of this type.
        return ((FragmentSettingPersonalBinding) (androidx.databinding.ViewDataBinding.<FragmentSettingPersonalBinding>inflateInternal(inflater, R.layout.fragment_setting_personal, root, attachToRoot, component)));
    }

    @NonNull
    @Deprecated
    public static FragmentSettingPersonalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form but with no parent, so the root is neither attached nor
        // given layout params from a container.
        return ((FragmentSettingPersonalBinding) (androidx.databinding.ViewDataBinding.<FragmentSettingPersonalBinding>inflateInternal(inflater, R.layout.fragment_setting_personal, null, false, component)));
    }

    public static FragmentSettingPersonalBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, resolving the concrete class from the
        // layout id passed in the overload below.
        return (FragmentSettingPersonalBinding) bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingPersonalBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSettingPersonalBinding) bind(component, view, R.layout.fragment_setting_personal);
    }
}
