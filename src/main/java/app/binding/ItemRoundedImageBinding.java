/*
 * Concrete binding that shows one image from a URL string; the layout root is itself the
 * RoundedImageView, held in slot 0. setImageUrl stores the URL, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock, and if either bit is set it passes the URL to DataBindingAdapters.loadOriginalImage.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.binding2.DataBindingAdapters;

public class ItemRoundedImageBinding extends ItemMallDetailStoryPictureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are looked up by id; the only view is the root, which mapBindings places through
     * its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // state
    public long dirtyFlags = -1L;

     
    public ItemRoundedImageBinding(
            @Nullable DataBindingComponent bindingComponent, 
            @NonNull View root) {
        // The slot count is 1, for the root view, which is also the image view handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }

    public ItemRoundedImageBinding(
            DataBindingComponent bindingComponent, 
            View root, 
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[0]
        );
        // Clears the binding tag from the image view. Because it is also the root, setRootTag then
        // tags that same view as this binding's root.
        this.imageView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, 
            @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and a value that is not a String throws
        // ClassCastException. Any other id returns false to signal it was ignored.
        if (8 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // 快照
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 读 字段
        String imageUrl = this.imageUrl;
        // A null URL is still passed on. For example, setImageUrl(null) leaves flags at 0x1, 0x1 &
        // 3 is non-zero, and loadOriginalImage receives null.
        if ((dirtyFlags & 3L) != 0) {
            DataBindingAdapters.loadOriginalImage(this.imageView, imageUrl);
        }
    }
    
    

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
