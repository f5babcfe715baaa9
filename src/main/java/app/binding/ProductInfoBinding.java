/*
 * Binds an NFTProduct's platform name, circulations and remark to three text views of a product
 * info layout. Of its twelve binding slots, slot 0 is the root, slots 4 to 11 are found by id
 * through sViewsWithIds, and slots 1 to 3 are left out of that table. setProduct stores the
 * product, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock and, when either bit is set, copies the three strings
 * into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public class ProductInfoBinding extends ItemProductDetailPictureStartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 11 cover the views found by id; slots 1 to 3 are absent from this table and
        // are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_info, 4);
        sViewsWithIds.put(R.id.tv_price_unit, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.rv_tags, 7);
        sViewsWithIds.put(R.id.parent_priority, 8);
        sViewsWithIds.put(R.id.title_priority, 9);
        sViewsWithIds.put(R.id.title_gift, 10);
        sViewsWithIds.put(R.id.title_pictures, 11);
    }

    /**
     * Starts with all bits set until invalidateAll stores 2. Bit 0x1 marks a product change and
     * bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRoot;

    public ProductInfoBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ProductInfoBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments are in the superclass's parameter order: parent_info (slot 4),
        // parent_priority, rv_tags, title_gift, title_pictures, title_priority, tv_price,
        // tv_price_unit, then the unmapped slots 1, 3 and 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        // Only the root and the three text views the binding writes to have tags to clear.
        this.extraText.setTag(null);
        this.countText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with the setters, since a 64-bit long read is not
            // guaranteed atomic in Java without it.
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
        // Id 5 is the product; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (5 == variableId) {
            setProduct((NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(@Nullable NFTProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a setProduct during this pass schedules a new
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String productPlatformName = null;
            java.lang.String productCirculations = null;
            java.lang.String productItemRemark = null;
            NFTProduct product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null product leaves all three strings null, and those nulls are still written
                // to the views below.
                if(product != null) {
                    // read product.platformName
                    productPlatformName = product.getPlatformName();
                    // read product.circulations
                    productCirculations = product.getCirculations();
                    // read product.itemRemark
                    productItemRemark = product.getItemRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // extraText shows the platform name, countText the circulations and footerText the
                // item remark.
                TextViewBindingAdapter.setText(this.extraText, productPlatformName);
                TextViewBindingAdapter.setText(this.countText, productCirculations);
                TextViewBindingAdapter.setText(this.footerText, productItemRemark);
        }
    }
}
