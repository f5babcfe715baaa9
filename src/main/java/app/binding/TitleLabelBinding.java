/*
 * Concrete data binding for a layout whose root is a LinearLayoutCompat holding a title text view
 * and a LabelView. mapBindings fills a three-slot array: the root goes in slot 0 and the children
 * go in the slots listed in sViewsWithIds. The constructor passes slots 2 and 1 to the superclass
 * in that order. The class binds no variables, so executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.R;

public class TitleLabelBinding extends ItemMallSortLabelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps child view ids to their slots in the bindings array; slot 0 is the root.
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.label_view, 2);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat labelContainer;

    public TitleLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LabelView) bindings[2], (AppCompatTextView) bindings[1]);
        this.labelContainer = (LinearLayoutCompat) bindings[0];
        // Clears the tag left on the container by layout inflation before setRootTag associates
        // this binding with the root view.
        this.labelContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards the flag in hasPendingBindings and executeBindings, so a reset
            // and a check cannot interleave.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions depend on the flags, so clearing them is all a rebind does.
            mDirtyFlags = 0;
        }
    }

}
