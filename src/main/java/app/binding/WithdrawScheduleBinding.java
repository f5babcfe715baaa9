/*
 * Gives typed access to the ten child views of the fragment_withdraw_schedule layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up every view by id in a
 * fixed order. If all are found it builds the binding; otherwise it throws, naming the first id
 * that was not found. After bind returns, callers read views through the public final fields and
 * the root through getRoot, with no further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_withdraw_schedule: one withdrawal with its progress steps.
 */
public final class WithdrawScheduleBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the root only through getRoot, which already returns it
     * typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    /**
     * Bound to the view with id tv_withdraw_rule; several fields here are named differently from
     * their ids.
     */
    @NonNull
    public final AppCompatTextView tvRule;

    /**
     * Bound to id parent_refresh.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvAmount;

    /**
     * Bound to id tv_withdraw_type, not an id containing "withdraw_to".
     */
    @NonNull
    public final AppCompatTextView tvWithdrawTo;

    @NonNull
    public final AppCompatTextView tvStatus;

    /**
     * Bound to id tv_title_schedule.
     */
    @NonNull
    public final AppCompatTextView tvStatusDetail;

    /**
     * Bound to id tv_record_no.
     */
    @NonNull
    public final AppCompatTextView tvOrderNo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound to id btn_custom_service.
     */
    @NonNull
    public final AppCompatTextView btnContact;

    /**
     * Private, so the only way to get an instance is through bind, after all ten views have been
     * found.
     */
    private WithdrawScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView tvRule, @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvWithdrawTo, @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusDetail, @NonNull AppCompatTextView tvOrderNo, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView btnContact) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvRule = tvRule;
        this.refreshLayout = refreshLayout;
        this.tvAmount = tvAmount;
        this.tvWithdrawTo = tvWithdrawTo;
        this.tvStatus = tvStatus;
        this.tvStatusDetail = tvStatusDetail;
        this.tvOrderNo = tvOrderNo;
        this.recyclerView = recyclerView;
        this.btnContact = btnContact;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, so
        // those attributes are dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Passing false keeps
        // the inflater from attaching, because attaching would make inflate return the parent
        // rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_withdraw_schedule, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawScheduleBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; reaching the
        // return inside means every lookup succeeded.
        missingId: {
            id = R.id.btn_back;
            // The generic lookup is cast to the declared field type. A view of another class under
            // this id therefore fails with ClassCastException instead of the missing-view error.
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_rule;
            AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.parent_refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_type;
            AppCompatTextView tvWithdrawTo = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawTo == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title_schedule;
            AppCompatTextView tvStatusDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusDetail == null) {
                break missingId;
            }

            id = R.id.tv_record_no;
            AppCompatTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.btn_custom_service;
            AppCompatTextView btnContact = ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new WithdrawScheduleBinding((ConstraintLayout) rootView, btnBack, tvRule, refreshLayout, tvAmount, tvWithdrawTo, tvStatus, tvStatusDetail, tvOrderNo, recyclerView, btnContact);
        }
        // Turns the int id into its full resource name. For example, if tv_amount is absent, the
        // first three lookups pass, id is set to R.id.tv_amount, the lookup returns null, and the
        // message ends in id/tv_amount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
