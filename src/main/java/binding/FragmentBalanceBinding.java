/*
 * Binds the balance screen layout to typed fields: the toolbar, the account and balance texts, two
 * totals, five action views, a tab layout and a view pager. inflate builds the tree and always
 * ends in bind. bind finds each child under the root in a fixed order and fails on the first one
 * absent. Several fields have names that differ from their ids, so the lookups in bind, not the
 * field names, tell which view each field holds.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalor.nft.R;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.tab.ZoomTabLayout;

/**
 * View binding for R.layout.fragment_balance: the balance card, its actions and the record tabs.
 */
public final class FragmentBalanceBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final AppCompatTextView accountIdText;

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView pendingText;

    @NonNull
    public final AppCompatTextView recordButton;

    @NonNull
    public final AppCompatTextView ruleButton;

    @NonNull
    public final AppCompatTextView rechargeButton;

    @NonNull
    public final AppCompatTextView withdrawButton;

    @NonNull
    public final AppCompatTextView serviceButton;

    @NonNull
    public final ZoomTabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar toolbar, @NonNull AppCompatTextView accountIdText, @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView pendingText, @NonNull AppCompatTextView recordButton, @NonNull AppCompatTextView ruleButton, @NonNull AppCompatTextView rechargeButton, @NonNull AppCompatTextView withdrawButton, @NonNull AppCompatTextView serviceButton, @NonNull ZoomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.accountIdText = accountIdText;
        this.balanceText = balanceText;
        this.totalText = totalText;
        this.pendingText = pendingText;
        this.recordButton = recordButton;
        this.ruleButton = ruleButton;
        this.rechargeButton = rechargeButton;
        this.withdrawButton = withdrawButton;
        this.serviceButton = serviceButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only gives layout params. The root is
        // added by hand afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides the error. If tv_current_balance and tab_layout are both
        // absent, the break happens while id still holds tv_current_balance, so the exception
        // names only that one.
        missingId: {
            id = R.id.tool_bar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_account_id;
            AppCompatTextView accountIdText = ViewBindings.findChildViewById(rootView, id);
            if (accountIdText == null) {
                break missingId;
            }

            id = R.id.tv_current_balance;
            AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            // totalText is read from txt_grand_total.
            id = R.id.txt_grand_total;
            AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // pendingText is bound to txt_consumed_total, so the field name and the id differ.
            id = R.id.txt_consumed_total;
            AppCompatTextView pendingText = ViewBindings.findChildViewById(rootView, id);
            if (pendingText == null) {
                break missingId;
            }

            id = R.id.but_records;
            AppCompatTextView recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.but_rules;
            AppCompatTextView ruleButton = ViewBindings.findChildViewById(rootView, id);
            if (ruleButton == null) {
                break missingId;
            }

            id = R.id.but_recharge;
            AppCompatTextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
            if (rechargeButton == null) {
                break missingId;
            }

            id = R.id.but_withdraw;
            AppCompatTextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            // serviceButton comes from btn_custom_service. The other action views use ids starting
            // with but_.
            id = R.id.btn_custom_service;
            AppCompatTextView serviceButton = ViewBindings.findChildViewById(rootView, id);
            if (serviceButton == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            ZoomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The nine AppCompatTextView arguments share one type, so a swapped order would still
            // compile and bind the wrong views. The order must follow the constructor's
            // parameters. The cast also requires a ConstraintLayout root.
            return new FragmentBalanceBinding((ConstraintLayout) rootView, toolbar, accountIdText, balanceText, totalText, pendingText, recordButton, ruleButton, rechargeButton, withdrawButton, serviceButton, tabLayout, viewPager);
        }
        // getResourceName turns the missing id back into its full resource name for the message,
        // for example one ending in id/view_pager when the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
