/*
 * Implements the picture-head binding on top of a four-slot view array and a dirty mask shared by
 * the setter and the binding pass. The constructor collects the root and three id-tagged children,
 * passes slots 1 to 3 to the base class and invalidates everything. Setting the product ORs bit
 * 0x1 into the mask and requests a rebind, while invalidateAll replaces the mask with 0x2.
 * executeBindings takes and clears the mask under the same lock on this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The picture head of a product; its views are found by id.
 */
public class PictureItemBindingImpl extends PictureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.iv_picture, 1);
        sViewsWithIds.put(com.lanlalor.nft.R.id.iv_picture_loading, 2);
        sViewsWithIds.put(com.lanlalor.nft.R.id.label_view, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PictureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four entries: the root at 0 and the views with iv_picture,
        // iv_picture_loading and label_view at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PictureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.melnorel.dxui.label.LabelView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root before setRootTag stores this binding on it, so
        // the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty mask and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask instead of ORing it, so any pending product bit 0x1 is folded into
            // the full invalidation bit 0x2.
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
        // 5 is the id this binding uses for the product, the same id passed to
        // notifyPropertyChanged below; any other id changes nothing and returns false.
        if (5 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.NFTProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.NFTProduct product) {
        // The field is written before the dirty bit and the rebind request, so a pass that runs
        // after them sees the new product.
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
        synchronized(this) {
            // Copies and zeroes the mask in one locked step, so a setProduct arriving during the
            // pass sets a fresh bit and a new rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // MallDetailAdapter loads the picture and the labels itself.
    }

    /**
     * Starts with every bit set; the initializer runs before the constructor body, where
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
