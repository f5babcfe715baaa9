/*
 * Binds one withdrawal step's amount, time, status and detail texts. A 64-bit dirty mask records
 * what changed. Bit 0x1 is set by setWithdrawal and bit 0x2 by invalidateAll. Each call asks for a
 * rebind, and executeBindings reads and clears the mask under the object's lock, then sets the
 * four texts if either bit was on. No observable fields are watched, so a change inside a
 * withdrawal object shows only after setWithdrawal or invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One step of a withdrawal; BalanceWithdrawAdapter sets its icon and dividers.
 */
public class BalanceWithdrawScheduleBindingImpl extends BalanceWithdrawScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These map view ids to slots in the bindings array. Slots 0, 3 and 4 have no id and are
        // found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.iv_icon, 1);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_title, 2);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_content, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line_prev, 6);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line, 7);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_bottom_line, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BalanceWithdrawScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indexed 0 to 8, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BalanceWithdrawScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags by which mapBindings found these views, now that the fields hold them.
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first frame shows the texts even if no withdrawal is
        // ever set, with all four then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any earlier bits, because a full invalidation already covers the
            // variable's bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the withdrawal; any other id is refused with false, and nothing
        // changes.
        if (1 == variableId) {
            setWithdrawal((com.melnorel.dxrepository.data.model.BalanceLog.BWithdrawal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWithdrawal(@Nullable com.melnorel.dxrepository.data.model.BalanceLog.BWithdrawal withdrawal) {
        this.withdrawal = withdrawal;
        synchronized(this) {
            // The bit is OR-ed in so that a pending invalidation is kept. For example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A setWithdrawal that arrives later
            // sets a fresh bit and asks for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // BalanceWithdrawAdapter sets the step icon and dividers from withdrawal.success.
        com.melnorel.dxrepository.data.model.BalanceLog.BWithdrawal step = withdrawal;
        // Mask 0x3 covers both bits: a new withdrawal (0x1) and a full invalidation (0x2) both
        // lead to the same four updates, and a mask of 0 updates nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null withdrawal clears all four texts instead of leaving the previous step's
            // values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, step == null ? null : step.getAmount());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, step == null ? null : step.getTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, step == null ? null : step.getStatus());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, step == null ? null : step.getDetail());
        }
    }

    /**
     * The all-ones start marks everything dirty until the constructor's invalidateAll narrows the
     * mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
