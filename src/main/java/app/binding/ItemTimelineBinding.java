/*
 * Concrete binding for a timeline item whose layout has no binding expressions. It maps the dot
 * image, line view, time text and RecyclerView into the superclass fields and holds the root
 * ConstraintLayout. Dirty tracking is kept only to meet the ViewDataBinding contract, and
 * executeBindings clears the flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalor.nft.R;

public class ItemTimelineBinding extends ItemReleaseTimelineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four children are looked up by id into slots 1 to 4; slot 0 holds the root, which
        // mapBindings fills through its tag.
        sViewsWithIds.put(R.id.iv_dot, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long dirtyFlags = -1L;

    public ItemTimelineBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public ItemTimelineBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The views are passed in the superclass's parameter order, so the slots are read in the
        // order 1, 4, 3, 2, and each cast must match the view at that slot.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[2]
        );
        // 数据
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings read from the root before setRootTag re-tags it as this
        // binding's root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            // A single bit is enough because there are no variables to track separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // 无绑定变量，只清除脏标记
        synchronized (this) {
            // With the flag cleared, hasPendingBindings reports false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
