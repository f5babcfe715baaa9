/*
 * Maps six views into a bindings array by their ids and passes them to the parent class, keeping
 * the ConstraintLayout root itself. setProduct raises dirty bit 0x1, announces the change and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings then only reads and clears
 * those bits, and every access to them is made under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mall detail screen. Its views are found by id; the product variable binds nothing by itself.
 */
public class FragmentMallDetailBindingImpl extends FragmentMallDetailBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // slots run from 1 to 6 and the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.but_buy, 1);
        sViewsWithIds.put(com.lanlalor.nft.R.id.empty_view, 2);
        sViewsWithIds.put(com.lanlalor.nft.R.id.fl_web, 3);
        sViewsWithIds.put(com.lanlalor.nft.R.id.rv_list, 4);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tool_bar, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.web_view, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMallDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 7-slot array using sViewsWithIds. The private
        // constructor then reads the views back by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMallDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // always returns false. Each cast must match the type of the view at that slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.melnorel.dxui.EmptyLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.melnorel.dxui.AppToolbar) bindings[5]
            , (com.tencent.smtt.sdk.WebView) bindings[6]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root so it can
        // be found from the view later. invalidateAll schedules the first binding pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, so any earlier pending bits are replaced by the
            // invalidate-all bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, after setProduct or invalidateAll and
            // before executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 is the property id this class uses for product, the same value setProduct passes to
        // notifyPropertyChanged. Any other id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.NFTProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.NFTProduct product) {
        // The field is written before the lock; only the dirty bit is updated under it.
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock makes hasPendingBindings false afterwards,
        // even though no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The product is read by the fragment and the list; no view takes a bound value.
    }

    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces this with 0x2 before
     * the binding is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
