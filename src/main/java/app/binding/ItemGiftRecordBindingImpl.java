/*
 * Concrete binding that shows one GiftRecord in a row: an image loaded from the product icon and
 * five text fields. setGiftRecord stores the record, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings copies and clears the bits under the lock.
 * When either bit is set, it reads all six values from the record and writes them to their views
 * in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one GiftRecord: the product, its chain number, the record type, time and address.
 */
public class ItemGiftRecordBindingImpl extends ItemGiftRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 1, 6, 8 and 10. The remaining
        // slots 2, 3, 4, 5, 7 and 9 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.iv_flag, 1);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_price, 6);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_hint_time, 8);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and ten children at 1 to 10, cast below in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemGiftRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the six views that carry binding expressions had tags, so only those
        // are reset.
        this.mboundView0.setTag(null);
        this.ivGift.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvNumber.setTag(null);
        this.tvStatus.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them. Any pending 0x1 bit is absorbed,
            // because 0x2 alone already forces the same full rebind.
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
        // Only variable id 1 maps to the gift record; other ids return false.
        if (1 == variableId) {
            setGiftRecord((com.melnorel.dxrepository.data.model.GiftRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftRecord(@Nullable com.melnorel.dxrepository.data.model.GiftRecord giftRecord) {
        this.giftRecord = giftRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and resetting under the lock means a record set during binding raises new
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.GiftRecord giftRecord = this.giftRecord;
        String productIcon = null;
        String productName = null;
        String time = null;
        String productBlockchain = null;
        String typeName = null;
        String giftBlockchain = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no record all six values stay null, so the five TextViews are cleared and
            // loadImage receives a null icon.
            if (giftRecord != null) {
                productIcon = giftRecord.getProductIcon();
                productName = giftRecord.getProductName();
                time = giftRecord.getTime();
                productBlockchain = giftRecord.getProductBlockchain();
                typeName = giftRecord.getTypeName();
                giftBlockchain = giftRecord.getGiftBlockchain();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding2.DataBindingAdapters.loadImage(this.ivGift, productIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, productBlockchain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, typeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, giftBlockchain);
        }
    }

    /**
     * The all-ones initial value is overwritten by invalidateAll in the constructor, which leaves
     * 0x2 before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
