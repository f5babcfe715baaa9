/*
 * Holds the views of a product detail header and fills the author avatar, author name, title and
 * formatted price from an NFTProduct. setProduct, or setVariable with id 5, stores the product,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the flags under the instance lock. When either bit is set, it reads the four
 * values and writes them to their views, so each pass rewrites all four together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the head of a 3D-model product: its author, title and price over the model page.
 */
public class MallDetailHeadBindingImpl extends MallDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to bindings slots for views found only by id. Slots 0, 2, 9 and 11 are
        // not listed; they are the root and the three bound views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.fl_web, 1);
        sViewsWithIds.put(com.lanlalor.nft.R.id.label_view, 3);
        sViewsWithIds.put(com.lanlalor.nft.R.id.ll_title, 4);
        sViewsWithIds.put(com.lanlalor.nft.R.id.ll_info, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.parent_bottom, 6);
        sViewsWithIds.put(com.lanlalor.nft.R.id.pl_ic_light, 7);
        sViewsWithIds.put(com.lanlalor.nft.R.id.pl_ic_stage, 8);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_price, 10);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_flag, 12);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_brief, 13);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_content, 14);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_tips, 15);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_full_show, 16);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line, 17);
        sViewsWithIds.put(com.lanlalor.nft.R.id.web_view, 18);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MallDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array size: the root in slot 0 plus the 18 views handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MallDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Each cast throws
        // ClassCastException if the layout puts a different view type in that slot. 0 observable
        // local fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.melnorel.dxui.label.LabelView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (com.tencent.smtt.sdk.WebView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the avatar, name and title views have their tags cleared once they are in
        // the array.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills all four views, writing null values
        // while no product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any pending bits. executeBindings accepts it through the same 0x3 mask
            // as the product bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is routed to setProduct. A non-NFTProduct object throws ClassCastException.
        // For every other id nothing is stored and false is returned.
        if (5 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.NFTProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.NFTProduct product) {
        // The field is assigned before the lock is taken; only the dirty bit is guarded.
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified before the rebind is scheduled.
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
            // Taking and zeroing the flags in one locked step means a setProduct call during the
            // pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.NFTProduct product = this.product;
        String iconUrl = null;
        String author = null;
        String title = null;
        String price = null;
        // Example: after setProduct alone, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // four values are read. After invalidateAll, 0x2 & 0x3 passes too.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null product all four values stay null, and the views are cleared of the
            // previous product.
            if (product != null) {
                iconUrl = product.getIconUrl();
                author = product.getAuthor();
                title = product.getTitle();
                // The raw price goes through PriceFormatter.formatAmount, and only for a non-null
                // product.
                price = app.util.PriceFormatter.formatAmount(product.getPrice());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass that passes the mask, even if the values are unchanged, so the
            // avatar is loaded again each time.
            app.binding2.DataBindingAdapters.loadAvatar(this.avatar, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, author);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
