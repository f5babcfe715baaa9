/*
 * Holds the thirteen views of the game payment dialog layout: the root, a dismiss image, a pay
 * button, two payment checkboxes with their own relative layouts, five text views and a divider
 * view. inflate creates the tree from dialog_game_pay and hands it to bind. bind finds the twelve
 * children by id in a fixed order and fails on the first one it cannot find. A returned instance
 * therefore has every field set, and callers read the views straight from those fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class GamePayDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView butDismiss;

    @NonNull
    public final AppCompatButton butPay;

    @NonNull
    public final AppCompatCheckBox cbAlipay;

    @NonNull
    public final AppCompatCheckBox cbWechatPay;

    @NonNull
    public final RelativeLayout parentAli;

    @NonNull
    public final RelativeLayout parentWx;

    @NonNull
    public final TextView titleAmount;

    @NonNull
    public final TextView titleDialog;

    @NonNull
    public final TextView tvPaySurplusTime;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtAmountUnit;

    /**
     * Typed as plain View, so the layout may use any view class for the divider.
     */
    @NonNull
    public final View vLine;

    /**
     * Only stores the views bind has already found. It does no lookups or checks of its own, so a
     * caller building it directly must pass the views in this parameter order.
     */
    public GamePayDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageView butDismiss,
            @NonNull AppCompatButton butPay, @NonNull AppCompatCheckBox cbAlipay,
            @NonNull AppCompatCheckBox cbWechatPay, @NonNull RelativeLayout parentAli,
            @NonNull RelativeLayout parentWx, @NonNull TextView titleAmount,
            @NonNull TextView titleDialog, @NonNull TextView tvPaySurplusTime,
            @NonNull TextView txtAmount, @NonNull TextView txtAmountUnit,
            @NonNull View vLine) {
        this.root = root;
        this.butDismiss = butDismiss;
        this.butPay = butPay;
        this.cbAlipay = cbAlipay;
        this.cbWechatPay = cbWechatPay;
        this.parentAli = parentAli;
        this.parentWx = parentWx;
        this.titleAmount = titleAmount;
        this.titleDialog = titleDialog;
        this.tvPaySurplusTime = tvPaySurplusTime;
        this.txtAmount = txtAmount;
        this.txtAmountUnit = txtAmountUnit;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GamePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GamePayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating. A null parent with attachToParent true fails
        // in addView.
        View root = inflater.inflate(R.layout.dialog_game_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GamePayDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and only the first missing view is reported. For example,
        // with both but_pay and v_line absent, the exception names but_pay.
        missingId: {
            id = R.id.but_dismiss;
            // The result's type is inferred from the target variable. A view of another class
            // under this id throws ClassCastException instead of yielding null.
            ImageView butDismiss = ViewBindings.findChildViewById(rootView, id);
            if (butDismiss == null) {
                break missingId;
            }

            id = R.id.but_pay;
            AppCompatButton butPay = ViewBindings.findChildViewById(rootView, id);
            if (butPay == null) {
                break missingId;
            }

            id = R.id.cb_alipay;
            AppCompatCheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
            if (cbAlipay == null) {
                break missingId;
            }

            id = R.id.cb_wechat_pay;
            AppCompatCheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (cbWechatPay == null) {
                break missingId;
            }

            id = R.id.parent_ali;
            RelativeLayout parentAli = ViewBindings.findChildViewById(rootView, id);
            if (parentAli == null) {
                break missingId;
            }

            id = R.id.parent_wx;
            RelativeLayout parentWx = ViewBindings.findChildViewById(rootView, id);
            if (parentWx == null) {
                break missingId;
            }

            id = R.id.title_amount;
            TextView titleAmount = ViewBindings.findChildViewById(rootView, id);
            if (titleAmount == null) {
                break missingId;
            }

            id = R.id.title_dialog;
            TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
            if (titleDialog == null) {
                break missingId;
            }

            id = R.id.tv_pay_surplus_time;
            TextView tvPaySurplusTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPaySurplusTime == null) {
                break missingId;
            }

            id = R.id.txt_amount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txt_amount_unit;
            TextView txtAmountUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtAmountUnit == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws.
            return new GamePayDialogBinding((ConstraintLayout) rootView, butDismiss, butPay,
                    cbAlipay, cbWechatPay, parentAli, parentWx, titleAmount, titleDialog,
                    tvPaySurplusTime, txtAmount, txtAmountUnit, vLine);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
