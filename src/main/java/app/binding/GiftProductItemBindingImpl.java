/*
 * Binds a gift product to a list row. setProduct or invalidateAll sets a bit in dirtyFlags and
 * requests a rebind, and executeBindings later copies the product's cover, description and price
 * text into the row's image view and two text views. Both constructors end in the three-argument
 * one, which takes the views found by mapBindings, clears their tags and forces a first full bind.
 * dirtyFlags is read and written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Gift;
import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GiftProductItemBindingImpl extends ReceivedGiftItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The quantity text has an id instead of a binding tag, so mapBindings finds it through
        // this table and stores it in slot 4. It is handed to the superclass but never updated
        // here.
        sViewsWithIds.put(R.id.txt_quantity, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public GiftProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 to 3 are the tagged description, cover and price
        // views, and 4 is the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GiftProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        coverImage.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        descText.setTag(null);
        priceText.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit, so the first rebind fills every view even if no product was
        // ever set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. For any other id nothing is stored, and false tells the caller
        // that this binding has no such variable.
        if (5 == variableId) {
            setProduct((Gift.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Gift.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Worked example: from 0, setting a product gives 0x1. A pending invalidateAll makes
            // it 0x2 | 0x1 = 0x3. All of these pass the 0x3 test in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading the flags and zeroing them in one locked step matters: a setProduct that
            // arrives during this pass raises a fresh bit and gets its own rebind instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productPrice = null;
        java.lang.String productDesc = null;
        com.melnorel.dxrepository.data.model.Gift.Product product = mProduct;
        java.lang.String productCover = null;



        if ((dirtyFlags & 0x3L) != 0) {


            // With a null product the three values stay null and are still pushed to the views
            // below, so the previous product's values are not kept.
            if (product != null) {
                productPrice = product.getPriceText();
                productDesc = product.getDesc();
                productCover = product.getCover();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding2.DataBindingAdapters.loadImage(this.coverImage, productCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, productDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productPrice);
        }
    }
    // bit 0: product changed, bit 1: full rebind requested
    public  long dirtyFlags = 0xffffffffffffffffL;
}
