/*
 * Data binding for the product detail fragment: a frame layout root holding an empty view, a list,
 * a bottom bar with a buy control and sale-time text, and a toolbar. The constructor maps the
 * seven child views by id through sViewsWithIds and hands them to the superclass. setProduct only
 * stores the product in mProduct and sets no dirty bit. executeBindings only clears mDirtyFlags,
 * so no view content here is written from the product.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;

public class ProductDetailBinding extends FragmentProductDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the table uses 1 to 7 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.parent_bottom, 3);
        sViewsWithIds.put(R.id.but_buy, 4);
        sViewsWithIds.put(R.id.txt_sale_time, 5);
        sViewsWithIds.put(R.id.txt_buy, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mRootContainer;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns 8 entries: index 0 for the root and 1 to 7 as listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 4 (but_buy)
        // comes first as a LinearLayoutCompat, then the empty view, bottom bar, list, toolbar,
        // txt_buy and txt_sale_time.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[4]
                , (EmptyLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (AppToolbar) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.mRootContainer = (FrameLayout)bindings[0];
        // Only the root's tag is cleared; the other seven views are reached by id.
        this.mRootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 2 makes hasPendingBindings true until the next executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects the product; any other id returns false.
        if (5 == variableId) {
            setProduct((NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(@Nullable NFTProduct Product) {
        this.mProduct = Product;
    }


    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
