/*
 * Shows an NFTProduct's icon, user name, id and title in a layout that also holds an EditText, a
 * button and text views, none of which this class writes to. The constructor maps the layout's
 * views into a 15-slot array, passes them to the base class and requests a first binding pass.
 * setProduct stores a product and marks dirty bit 0x1, and executeBindings later copies the
 * product's fields into the four bound views. mDirtyFlags, guarded by synchronized(this), is the
 * state shared between the setter and the binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.DataBindingAdapters;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class BlockchainAddressBinding extends BlockchainAddressBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps each plain view id to its slot in the bindings array. Slots 0 to 4 hold the root and
     * the views with binding expressions, which are found by their binding tags, so these ids
     * start at 5.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.title_product, 5);
        VIEWS_WITH_IDS.put(R.id.parent_product, 6);
        VIEWS_WITH_IDS.put(R.id.img_bg, 7);
        VIEWS_WITH_IDS.put(R.id.card_view, 8);
        VIEWS_WITH_IDS.put(R.id.img_blockchain, 9);
        VIEWS_WITH_IDS.put(R.id.title_blockchain_address, 10);
        VIEWS_WITH_IDS.put(R.id.et_blockchain, 11);
        VIEWS_WITH_IDS.put(R.id.but_ok, 12);
        VIEWS_WITH_IDS.put(R.id.title_rule, 13);
        VIEWS_WITH_IDS.put(R.id.txt_rule, 14);
    }
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Locates all 15 views in one pass over the hierarchy before the three-argument constructor
     * casts them.
     */
    public BlockchainAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The casts must follow the base constructor's parameter order; a mismatch throws
     * ClassCastException or puts the wrong view into a field.
     */
    public BlockchainAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (CardView) bindings[8]
            , (EditText) bindings[11]
            , (RoundedImageView) bindings[7]
            , (ImageView) bindings[9]
            , (MyRoundedImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            );
        // Removes the tags through which mapBindings found these views; setRootTag then ties the
        // root to this binding.
        this.imgProduct.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.txtUserName.setTag(null);
        this.txtProductId.setTag(null);
        this.txtProductTitle.setTag(null);
        setRootTag(root);
        // Starts a first full pass, so the views show the initial null-product state before any
        // product is set.
        invalidateAll();
    }

    /**
     * Assigns only the 0x2 bit, replacing any pending bits. Because executeBindings tests the mask
     * 0x3, this still refreshes all four views.
     */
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

    /**
     * Variable id 5 is the only one accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setProduct((NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product before marking the bit dirty, so the pass scheduled by requestRebind
     * reads the new value. notifyPropertyChanged(5) signals id 5 to observers.
     */
    @Override
    public void setProduct(@Nullable NFTProduct Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered here (the local field count is 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass then sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ProductIconUrl = null;
        java.lang.String ProductUserName = null;
        java.lang.String ProductId = null;
        java.lang.String ProductTitle = null;
        NFTProduct Product = this.product;

        // Example: after setProduct alone, dirty is 0x1 and 0x1 & 0x3 = 1, so the fields are read.
        // With a null product every string stays null, and setText and loadImage receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Product != null) {
                    // read Product.iconUrl
                    ProductIconUrl = Product.getIconUrl();
                    // read Product.userName
                    ProductUserName = Product.getUserName();
                    // read Product.id
                    ProductId = Product.getId();
                    // read Product.title
                    ProductTitle = Product.getTitle();
                }
        }
        // Any dirty bit rewrites all four views, so a change in one product field refreshes every
        // bound view.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapters.loadImage(this.imgProduct, ProductIconUrl);
            TextViewBindingAdapter.setText(this.txtUserName, ProductUserName);
            TextViewBindingAdapter.setText(this.txtProductId, ProductId);
            TextViewBindingAdapter.setText(this.txtProductTitle, ProductTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Product
        flag 1 (0x2L): null
    flag mapping end*/
}
