/*
 * Keeps the close button, the two inputs, the send-code timer button and the submit button of
 * dialog_bind_mobile in final fields. Both inflate overloads inflate the layout and hand its root
 * to bind. bind finds each child by id in a fixed order and stops at the first one absent with an
 * exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.melnorel.dxui.TimerTextView;

/**
 * View binding for R.layout.dialog_bind_mobile: the mobile and SMS code inputs of the bind-mobile dialog.
 */
public final class DialogBindMobileBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout with
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatEditText etMobile;

    @NonNull
    public final AppCompatEditText etCaptcha;

    @NonNull
    public final TimerTextView btnSendCaptcha;

    @NonNull
    public final AppCompatTextView btnSubmit;

    /**
     * Private: instances come only from bind, after it has found every view.
     */
    private DialogBindMobileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etCaptcha, @NonNull TimerTextView btnSendCaptcha, @NonNull AppCompatTextView btnSubmit) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.etMobile = etMobile;
        this.etCaptcha = etCaptcha;
        this.btnSendCaptcha = btnSendCaptcha;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root gets no parent layout parameters and stays unattached.
     */
    @NonNull
    public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false even when attachToParent is true, because inflate with attach
     * true returns the parent rather than the inflated layout. The root is then added by hand, so
     * a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bind_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching so that, on a miss, the break leaves id naming the view
     * not found. Example: if iv_close is found but et_mobile is absent, id is R.id.et_mobile when
     * the break jumps to the throw, and the later lookups never run.
     */
    @NonNull
    public static DialogBindMobileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_captcha;
            AppCompatEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (etCaptcha == null) {
                break missingId;
            }

            id = R.id.but_send_code;
            TimerTextView btnSendCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCaptcha == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Reached only when all five views were found. The root itself is cast rather than
            // looked up.
            return new DialogBindMobileBinding((ConstraintLayout) rootView, btnClose, etMobile, etCaptcha, btnSendCaptcha, btnSubmit);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
