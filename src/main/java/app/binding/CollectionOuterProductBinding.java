/*
 * Binds a CollectionOuterProduct onto a card layout, setting the cover image and the name from the
 * product. setCollectionOuterProduct stores the product, raises bit 0x1 and requests a rebind,
 * while invalidateAll raises 0x2. executeBindings takes and clears both bits under the lock on
 * this. If either bit was set, it pushes the product's values to the two bound views. The views
 * held in slots 3 and 4 are referenced but not written by this code.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.CollectionOuterProduct;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.DataBindingAdapters;

public class CollectionOuterProductBinding extends CollectionOuterProductBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_end_bg, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
    }

    @NonNull
    public final FrameLayout root;
    public long dirtyFlags = -1L;

    public CollectionOuterProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CollectionOuterProductBinding(DataBindingComponent bindingComponent, View root,
            Object[] os) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) os[3],
                (MyRoundedImageView) os[1],
                (AppCompatTextView) os[2],
                (AppCompatTextView) os[4]);
        // Tags are cleared only on the root and the two bound views. The ones found by ID keep
        // theirs.
        this.imgCover.setTag(null);
        this.root = (FrameLayout) os[0];
        this.root.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything changed, so the first pass writes the views even if no product is ever
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Variable id 1 is the only one handled. A value of another type passed with it fails at
        // the cast.
        if (1 == variableId) {
            setCollectionOuterProduct((CollectionOuterProduct) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCollectionOuterProduct(@Nullable CollectionOuterProduct product) {
        // The product is stored before the bit is raised, so a pass that sees 0x1 reads the new
        // value.
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits under one lock means a change made after this point
            // triggers a further pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollectionOuterProduct product = this.product;

        String name = null;
        String image = null;

        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        if (dirtyFlagsAnd3 != 0) {
            // A null product leaves both name and image null, and those nulls are still handed to
            // the two setters below.
            if (product != null) {
                name = product.getName();
                image = product.getImage();
            }
        }
        if (dirtyFlagsAnd3 != 0) {
            DataBindingAdapters.loadImage(imgCover, image);
            TextViewBindingAdapter.setText(tvName, name);
        }
    }
}
