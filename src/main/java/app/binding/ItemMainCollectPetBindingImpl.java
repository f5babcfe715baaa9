/*
 * Concrete binding for a pet collection row whose only data-driven view receives the product's
 * name; every other child is exposed as a plain view for code to fill. setProduct stores the
 * CollectionOuterProduct, sets dirty bit 0x1 and requests a rebind. executeBindings copies and
 * clears the bits under the lock. If bit 0x1 or the full-invalidate bit 0x2 is set, it writes the
 * name into priceText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the name of a pet collection; CollectAdapter fills in its pictures, level and status.
 */
public class ItemMainCollectPetBindingImpl extends ItemMainCollectPetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine children with ids but no expressions take slots 1 to 7, 9 and 10. Slot 8 is the
        // only child located by its binding tag, and it is the one bound view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.img_bg, 1);
        sViewsWithIds.put(com.lanlalor.nft.R.id.iv_flag, 2);
        sViewsWithIds.put(com.lanlalor.nft.R.id.ll_status, 3);
        sViewsWithIds.put(com.lanlalor.nft.R.id.parent_img, 4);
        sViewsWithIds.put(com.lanlalor.nft.R.id.seek_bar, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_title, 6);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_status, 7);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_total, 9);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line, 10);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMainCollectPetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and children at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemMainCollectPetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the bound text view carry binding tags, so only they are reset.
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 5 maps to the product; any other id returns false and is ignored.
        if (5 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.CollectionOuterProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.CollectionOuterProduct product) {
        this.product = product;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.CollectionOuterProduct product = this.product;
        String name = null;
        // Mask 0x3 covers a new product (0x1) and a full invalidate (0x2). A null product leaves
        // name null and clears priceText. For example, setProduct(null) sets 0x1, 0x1 & 0x3 = 1,
        // and the text is emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                name = product.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, name);
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x2 before any bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
