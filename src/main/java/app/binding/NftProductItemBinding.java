/*
 * Binds an NFT product item layout. mapBindings fills a six-slot array from the id table, and the
 * constructor passes the slots to the superclass and schedules a first pass. setProduct, or
 * setVariable with id 5, stores a product and marks it dirty. executeBindings then copies the
 * product's author and publisher into two text views. Bit 0 of mDirtyFlags records a new product
 * and bit 1 a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public class NftProductItemBinding extends ProxyItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 5 are found by id; slots 0 to 2 have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_author, 3);
        sViewsWithIds.put(R.id.v_line_1, 4);
        sViewsWithIds.put(R.id.title_publish, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public NftProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NftProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets only bit 1, so the first pass runs even before any product is set and then writes
        // null text into both views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (5 == variableId) {
            setProduct((NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable NFTProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 for the property notification as the id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setProduct during the pass
            // sets bit 0 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NFTProduct product = this.mProduct;
        java.lang.String productAuthor = null;
        java.lang.String productPublisher = null;

        // The mask 0x3 covers both bits, so either a new product or a full rebind triggers the
        // read; after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product both strings stay null and both views are given null text.
                if (product != null) {
                    productAuthor = product.getAuthor();
                    productPublisher = product.getPublisher();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // priceText receives the author and statusText the publisher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, productPublisher);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: bit 0 marks a changed product, bit 1 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
