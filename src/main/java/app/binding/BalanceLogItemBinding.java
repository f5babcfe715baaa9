/*
 * Binds one BalanceLog to a row of five text views through the data binding runtime. setBalance
 * stores the log, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2; the
 * constructor calls invalidateAll, so the first pass always runs. executeBindings takes and clears
 * mDirtyFlags under the object lock and, when either bit is set, reads the log and writes all five
 * texts. mDirtyFlags is the state shared by the setters, hasPendingBindings and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.lanlalor.nft.R;

import app.util.PriceFormatter;

public class BalanceLogItemBinding extends ItemBalanceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set until the constructor's invalidateAll overwrites it with 2; bit 0x1
     * means the balance changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRoot;

    public BalanceLogItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: index 0 is the root layout and 1 to 5 are the text views. With no id table,
        // every view is located through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BalanceLogItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout)bindings[0];
        // Clears the tags that mapBindings read from these views; setRootTag then ties the root
        // view to this binding.
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so a fresh row shows data without
        // any setter call.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use; a 64-bit long is not guaranteed to be read
        // atomically in Java without it.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the balance variable. Any other id returns false, so the caller learns this
        // layout has no such variable; a value that is not a BalanceLog throws ClassCastException
        // at the cast.
        if (2 == variableId) {
            setBalance((BalanceLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never schedules a rebind here.
        return false;
    }

    @Override
    public void setBalance(@Nullable BalanceLog Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass finds bit 0x1 and rereads
            // the log.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setter that runs during the rest
            // of this method sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            float balanceSurplus = 0f;
            java.lang.String balanceSurplusText = null;
            java.lang.String balanceTitle = null;
            java.lang.String balanceStatus = null;
            java.lang.String balanceAmount = null;
            java.lang.String balanceCreateTime = null;
            BalanceLog balance = mBalance;

        // Mask 0x3 covers both the setter bit and the invalidateAll bit, so either one refreshes
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null log every value keeps its default: a surplus of 0 and four null
                // strings.
                if(balance != null) {
                    // read balance.surplus
                    balanceSurplus = balance.getSurplus();
                    // read balance.title
                    balanceTitle = balance.getTitle();
                    // read balance.status
                    balanceStatus = balance.getStatus();
                    // read balance.amount
                    balanceAmount = balance.getAmount();
                    // read balance.createTime
                    balanceCreateTime = balance.getCreateTime();
                }


                // The float surplus is widened to double before formatting, e.g. 0.1f becomes
                // 0.10000000149011612, and the formatted price fills the balance_surplus string.
                // This step also runs for a null log, using 0.
                balanceSurplusText = titleText.getResources().getString(R.string.balance_surplus, PriceFormatter.formatPrice((double)
                balanceSurplus));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText receives the surplus text and subtitleText the log's title; nulls from a
            // missing log are passed straight to setText.
            TextViewBindingAdapter.setText(this.titleText, balanceSurplusText);
            TextViewBindingAdapter.setText(this.subtitleText, balanceTitle);
            TextViewBindingAdapter.setText(this.amountText, balanceAmount);
            TextViewBindingAdapter.setText(this.timeText, balanceCreateTime);
            TextViewBindingAdapter.setText(this.statusText, balanceStatus);
        }
    }
}
