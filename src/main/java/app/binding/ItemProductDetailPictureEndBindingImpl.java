/*
 * Concrete binding that writes an NFTProduct's author, publisher and circulations into three
 * TextViews, each paired with a static title view. setProduct sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and
 * rewrites all three texts when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the author, publisher and circulation of a product under their titles.
 */
public class ItemProductDetailPictureEndBindingImpl extends ItemProductDetailPictureEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three title views and the line have ids only and take slots 1, 3, 5 and 7. Slots 2,
        // 4 and 6 are the bound texts, located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.title_author, 1);
        sViewsWithIds.put(com.lanlalor.nft.R.id.title_publish, 3);
        sViewsWithIds.put(com.lanlalor.nft.R.id.title_publish_time, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductDetailPictureEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven children at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemProductDetailPictureEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three bound texts had binding tags to reset; the id-only views had
        // none.
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        this.sixthText.setTag(null);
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
        // Only variable id 5 sets the product; any other id returns false.
        if (5 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.NFTProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.NFTProduct product) {
        this.product = product;
        synchronized(this) {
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
        // Reading and zeroing under the lock lets a setProduct that arrives mid-bind raise fresh
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.NFTProduct product = this.product;
        String author = null;
        String publisher = null;
        String circulations = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product leaves all three strings null, which clears the texts. Example:
            // invalidateAll sets 0x2, 0x2 & 0x3 = 2 is nonzero, so the texts are rewritten even
            // though no product was set.
            if (product != null) {
                author = product.getAuthor();
                publisher = product.getPublisher();
                circulations = product.getCirculations();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, author);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, publisher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, circulations);
        }
    }

    /**
     * Overwritten with 0x2 by invalidateAll in the constructor, so the first executeBindings
     * always takes the full branch.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
