/*
 * Pushes an image url into the page's scale image view. setImageUrl or invalidateAll sets a bit in
 * dirtyFlags and requests a rebind, and executeBindings then hands the current url to
 * loadOriginalWithScale. The layout's root is the image view itself, collected by mapBindings in
 * slot 0. All access to dirtyFlags happens under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScaleImagePageBindingImpl extends ScaleImagePageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScaleImagePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: only the tagged root view is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ScaleImagePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[0]
            );
        this.scaleImageView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 1, so the first rebind calls loadOriginalWithScale even if no url was set, passing
        // null.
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
        // 8 is the only variable id this binding accepts, and setImageUrl passes the same id to
        // notifyPropertyChanged.
        if (8 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and zeroing the flags together lets a url set during this pass raise a new
            // bit for the next pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // Example: after setImageUrl the flags are 0x1, and after invalidateAll they are 0x2.
        // Either value gives a nonzero result against 0x3, so the url is applied in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding2.DataBindingAdapters.loadOriginalWithScale(this.scaleImageView, imageUrl);
        }
    }
    // bit 0: image url changed, bit 1: full rebind requested
    public  long dirtyFlags = 0xffffffffffffffffL;
}
