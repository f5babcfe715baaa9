/*
 * Data-binding class for one collection-list item. It holds a CollectionOuterProduct and copies
 * its price, image URL, selling count and stock count into the item's views. setCollectionProduct,
 * or setVariable with id 1, stores the product, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the dirty mask under the
 * object lock, then recomputes and rewrites every view when either bit is set. The constructor
 * takes the six views from the array built by mapBindings and ends with invalidateAll, so the
 * first pass fills everything.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.CollectionOuterProduct;
import com.lanlalor.nft.R;

public class CollectionItemBinding extends ItemMainCollectBinding  {

    /**
     * Both static tables are null, so mapBindings gets no included layouts and no extra id-to-slot
     * map for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    @Override
    public void executeBindings() {
        // Reading and zeroing mDirtyFlags in one synchronized block means a setter that runs
        // during this pass sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.CollectionOuterProduct collectionProduct = this.mCollectionProduct;
        java.lang.String productTimeText = null;
        int timeLineVisibility = 0;
        java.lang.String productName = null;
        java.lang.String productImg = null;
        boolean productReselling = false;
        int productSelling = 0;
        java.lang.String productPrice = null;
        int productStock = 0;

        // Mask 3 covers bit 0x1 (product replaced) and bit 0x2 (invalidateAll); either one
        // triggers a full recompute.
        if ((dirtyFlags & 3) != 0) {
            // With a null product the locals keep their defaults: price and image stay null and
            // both counts stay 0, so the strings are formatted with 0 and the selling views end up
            // GONE.
            if (collectionProduct != null) {
                productPrice = collectionProduct.getPrice();
                productSelling = collectionProduct.getSellingCount();
                productImg = collectionProduct.getImageUrl();
                productStock = collectionProduct.getStockCount();
            }
            // the selling views are only shown while something is on sale
            productReselling = productSelling > 0;
            // Each count is passed as the format argument of its string resource; for example, a
            // selling count of 3 is formatted into txt_my_collect_in_selling.
            productName = nameText.getResources().getString(R.string.txt_my_collect_in_selling, productSelling);
            productTimeText = timeText.getResources().getString(R.string.txt_my_collect_in_stock, productStock);
            // Records in the local mask which branch of the visibility choice was taken; only the
            // low two bits are tested after this.
            dirtyFlags |= productReselling ? 0x8L : 0x4L;
            timeLineVisibility = ((productReselling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same test as the block above, so views are written only in a pass where their
        // values were recomputed; otherwise they keep their current content.
        if ((dirtyFlags & 3) != 0) {
                app.binding2.DataBindingAdapters.loadImage(this.productImage, productImg);
                // nameText and divider always share the same visibility.
                this.nameText.setVisibility(timeLineVisibility);
                TextViewBindingAdapter.setText(this.nameText, productName);
                TextViewBindingAdapter.setText(this.priceText, productPrice);
                TextViewBindingAdapter.setText(this.timeText, productTimeText);
                this.divider.setVisibility(timeLineVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionProduct
        flag 1 (0x2L): null
        flag 2 (0x4L): reselling ? View.VISIBLE : View.GONE
        flag 3 (0x8L): reselling ? View.VISIBLE : View.GONE
    flag mapping end*/
    public CollectionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots mapBindings fills: the root frame at index 0 and the five child
        // views at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CollectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanlalor.nft.ui.view.MyRoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tag each bound view carried after mapBindings has placed it in its slot.
        this.productImage.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable field is registered, so changes inside the same CollectionOuterProduct
        // object mark nothing dirty; only passing a product to the setter does.
        return false;
    }
    @Override
    public void setCollectionProduct(@Nullable CollectionOuterProduct CollectionOuterProduct) {
        // The field is assigned outside the lock; only the dirty-bit update is synchronized.
        this.mCollectionProduct = CollectionOuterProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same variable id that setVariable matches for the product.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both bits fall in mask
            // 3, so the next pass still rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (1 == variableId) {
            setCollectionProduct((CollectionOuterProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
