/*
 * Holds typed references to the seven child views of the dialog_withdraw layout, found once by ID
 * so callers avoid repeated lookups. Both inflate overloads inflate the layout and then pass its
 * root to bind, which either returns a binding with every view set or throws, naming the first
 * view it could not find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.dialog_withdraw: amount, withdraw type and account inputs.
 */
public final class WithdrawDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnCancel;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatEditText etAmount;

    @NonNull
    public final AppCompatTextView tvWithdrawType;

    @NonNull
    public final AppCompatImageView ivTypeArrow;

    @NonNull
    public final AppCompatEditText etAccount;

    @NonNull
    public final AppCompatButton btnSubmit;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private WithdrawDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnCancel, @NonNull AppCompatTextView tvAmount, @NonNull AppCompatEditText etAmount, @NonNull AppCompatTextView tvWithdrawType, @NonNull AppCompatImageView ivTypeArrow, @NonNull AppCompatEditText etAccount, @NonNull AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.tvAmount = tvAmount;
        this.etAmount = etAmount;
        this.tvWithdrawType = tvWithdrawType;
        this.ivTypeArrow = ivTypeArrow;
        this.etAccount = etAccount;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching; with a null parent the inflater does not apply the
        // root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned View is the layout
        // root and not the parent, then adds it by hand. Passing attachToParent true with a null
        // parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID before the lookup, so a break leaves id holding the missing
        // view's ID; checks run in order, so only the first absent view is reported.
        missingId: {
            // Field names do not match the IDs: btnCancel comes from iv_close, ivTypeArrow from
            // iv_status_arrow and btnSubmit from btn_withdraw.
            id = R.id.iv_close;
            AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.edit_amount;
            AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_type;
            AppCompatTextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawType == null) {
                break missingId;
            }

            id = R.id.iv_status_arrow;
            AppCompatImageView ivTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeArrow == null) {
                break missingId;
            }

            id = R.id.edit_account;
            AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.btn_withdraw;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new WithdrawDialogBinding((ConstraintLayout) rootView, btnCancel, tvAmount, etAmount, tvWithdrawType, ivTypeArrow, etAccount, btnSubmit);
        }
        // Reached only through a break; getResourceName returns the full "package:type/entry" form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
