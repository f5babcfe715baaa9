/*
 * Binds an image URL string to a SubsamplingScaleImageView inside a FrameLayout. setImageUrl
 * stores the URL, raises bit 0x1 and requests a rebind. executeBindings hands the URL to
 * DataBindingAdapters.loadLongImage when either change bit is set. This class keeps the root and
 * the image view in its own fields instead of passing them to its superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.DataBindingAdapters;

public class SubsamplingImageBinding extends SubsamplingImageBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final SubsamplingScaleImageView subsamplingImage;
    public long dirtyFlags = -1L;

    public SubsamplingImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SubsamplingImageBinding(DataBindingComponent bindingComponent, View root,
            Object[] os) {
        // The superclass receives no views. The array is read here instead, with index 0 as the
        // root and index 1 as the image view.
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) os[0];
        this.root.setTag(null);
        this.subsamplingImage = (SubsamplingScaleImageView) os[1];
        this.subsamplingImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Variable id 8 is the only one handled. Passing a non-String with it throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setImageUrl((String) variable);
            handled = true;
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
    public void setImageUrl(@Nullable String imageUrl) {
        // The URL is stored before the flag, so a pass that sees 0x1 reads it. null is accepted
        // and passed on to loadLongImage unchanged.
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a URL set afterwards triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;

        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        // The first pass after construction runs this too, because invalidateAll set 0x2, so
        // loadLongImage is called even before any URL is set.
        if (dirtyFlagsAnd3 != 0) {
            DataBindingAdapters.loadLongImage(subsamplingImage, imageUrl);
        }
    }
}
