/*
 * Binds the settings layout without data binding. bind looks up eight child views of a
 * fragment_setting tree by id and keeps them in final fields, and both inflate overloads end in
 * bind. The field names do not follow the ids, so each lookup below pairs a field with its id. A
 * binding only exists when every lookup succeeded; otherwise bind throws with the resource name of
 * the missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.fragment_setting, the entries that SettingFragment handles.
 */
public final class SettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final RelativeLayout tvPersonal;

    @NonNull
    public final RelativeLayout tvSecurity;

    @NonNull
    public final RelativeLayout tvClearCache;

    @NonNull
    public final AppCompatTextView tvCache;

    @NonNull
    public final RelativeLayout tvAbout;

    @NonNull
    public final AppCompatButton tvSignOut;

    /**
     * Private, so instances come only from bind after all eight views were found.
     */
    private SettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgreement, @NonNull TextView tvPolicy, @NonNull RelativeLayout tvPersonal, @NonNull RelativeLayout tvSecurity, @NonNull RelativeLayout tvClearCache, @NonNull AppCompatTextView tvCache, @NonNull RelativeLayout tvAbout, @NonNull AppCompatButton tvSignOut) {
        this.rootView = rootView;
        this.tvAgreement = tvAgreement;
        this.tvPolicy = tvPolicy;
        this.tvPersonal = tvPersonal;
        this.tvSecurity = tvSecurity;
        this.tvClearCache = tvClearCache;
        this.tvCache = tvCache;
        this.tvAbout = tvAbout;
        this.tvSignOut = tvSignOut;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached; the caller adds getRoot() to its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root and not parent.
        // When attachToParent is true the root is added afterwards, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup the break skips the constructor and falls through to the throw,
        // with id still holding the id that failed.
        missingId: {
            // tvAgreement and tvPolicy are the views with ids but_user_agreement and
            // but_privacy_agreement.
            id = R.id.but_user_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.but_privacy_agreement;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            // tvPersonal is the but_entry_personal_info row and tvSecurity the but_entry_account
            // row.
            id = R.id.but_entry_personal_info;
            RelativeLayout tvPersonal = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonal == null) {
                break missingId;
            }

            id = R.id.but_entry_account;
            RelativeLayout tvSecurity = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurity == null) {
                break missingId;
            }

            // tvClearCache is the but_entry_cache row and tvCache the txt_cache text.
            id = R.id.but_entry_cache;
            RelativeLayout tvClearCache = ViewBindings.findChildViewById(rootView, id);
            if (tvClearCache == null) {
                break missingId;
            }

            id = R.id.txt_cache;
            AppCompatTextView tvCache = ViewBindings.findChildViewById(rootView, id);
            if (tvCache == null) {
                break missingId;
            }

            // tvAbout is the but_entry_about row and tvSignOut the but_sign_out button.
            id = R.id.but_entry_about;
            RelativeLayout tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.but_sign_out;
            AppCompatButton tvSignOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSignOut == null) {
                break missingId;
            }

            // Arguments follow the private constructor's order; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new SettingBinding((ConstraintLayout) rootView, tvAgreement, tvPolicy, tvPersonal, tvSecurity, tvClearCache, tvCache, tvAbout, tvSignOut);
        }
        // Turns the numeric id into its package:type/entry name; for example, a missing cache text
        // gives a name ending in id/txt_cache.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
