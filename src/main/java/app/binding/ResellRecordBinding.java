/*
 * Data-binding class for one resell record row. It holds a ResellRecord and a
 * ResellRecord.NFTProduct, each with its own dirty bit, so executeBindings rewrites only the views
 * fed by the variable that changed. setResellRecord (variable id 6) sets bit 0x1, setNftProduct
 * (id 5) sets bit 0x2, and invalidateAll sets bit 0x4, which refreshes both groups. Record values
 * go to the price, time, amount and fee views; product values go to the image and total views. The
 * constructor maps thirteen view slots and ends with invalidateAll for a first full pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.ResellRecord;

public class ResellRecordBinding extends ResellRecordItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take slots 7 to 12; slots 0 to 6 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line, 7);
        sViewsWithIds.put(com.lanlalor.nft.R.id.img_blockchain, 8);
        sViewsWithIds.put(com.lanlalor.nft.R.id.txt_price, 9);
        sViewsWithIds.put(com.lanlalor.nft.R.id.prompt_in_transaction, 10);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_bottom_line, 11);
        sViewsWithIds.put(com.lanlalor.nft.R.id.txt_income, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter running during this pass
        // leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.ResellRecord resellRecord = this.mResellRecord;
        java.lang.String timeFormat1 = null;
        java.lang.String timeFormat = null;
        java.lang.String iconUrl = null;
        com.melnorel.dxrepository.data.model.ResellRecord.NFTProduct nftProduct = this.mNftProduct;
        java.lang.String productTitle = null;

        // Mask 5 is bit 0x1 or the invalidate bit 0x4. For example, after only setNftProduct the
        // mask is 0x2, 0x2 & 5 is 0, and the record is not read.
        if (((dirtyFlags & 5) != 0) && (resellRecord != null)) {
            // timeFormat1 holds the fee string, which is written to feeText below; timeFormat
            // holds the time string for timeText.
            timeFormat1 = resellRecord.getFee();

            timeFormat = resellRecord.getTime();
        }
        // Mask 6 is bit 0x2 or 0x4, so the product is read when it was replaced or on a full
        // refresh. A null product leaves both strings null.
        if (((dirtyFlags & 6) != 0) && (nftProduct != null)) {
            // iconUrl holds the tips string and is written to totalText; productTitle holds the
            // icon URL and is passed to loadImage.
            iconUrl = nftProduct.getTips();
            productTitle = nftProduct.getIconUrl();
        }
        if ((dirtyFlags & 5) != 0) {
                // The two status adapters receive the whole record, null included, instead of
                // single fields.
                app.binding2.DataBindingAdapters.setResellStatusAction(this.priceText, resellRecord);
                TextViewBindingAdapter.setText(this.timeText, timeFormat);
                app.binding2.DataBindingAdapters.setResellStatusText(this.amountText, resellRecord);
                TextViewBindingAdapter.setText(this.feeText, timeFormat1);
        }
        // Runs whenever mask 6 matches, even with a null product, so the image and total text are
        // then given null.
        if ((dirtyFlags & 6) != 0) {
                app.binding2.DataBindingAdapters.loadImage(this.roundedImage, productTitle);
                TextViewBindingAdapter.setText(this.totalText, iconUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resellRecord
        flag 1 (0x2L): nftProduct
        flag 2 (0x4L): null
    flag mapping end*/
    public ResellRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, slots 0 to 12, which matches the highest index, 12, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ResellRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.priceText.setTag(null);
        this.roundedImage.setTag(null);
        // Slot 0, the root ConstraintLayout, is kept in this class rather than passed to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so only the two setters mark anything dirty.
        return false;
    }
    @Override
    public void setResellRecord(@Nullable ResellRecord ResellRecord) {
        this.mResellRecord = ResellRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 6 is the record's variable id, the same one setVariable matches below.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setNftProduct(@Nullable ResellRecord.NFTProduct NFTProduct) {
        this.mNftProduct = NFTProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 5 is the product's variable id.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any pending 0x1 or 0x2, but 0x4 lies in both mask 5 and mask
            // 6, so every view is still rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 5 select the record and product setters; any other id returns false and
        // changes nothing.
        if (6 == variableId) {
            setResellRecord((ResellRecord) variable);
        }
        else if (5 == variableId) {
            setNftProduct((ResellRecord.NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
