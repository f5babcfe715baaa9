/*
 * Binding for a LinearLayoutCompat root holding a title text and a RecyclerView, reusing the
 * ItemMallDetailStoryBinding view fields. It declares no variables: executeBindings only clears
 * mDirtyFlags, and setVariable stores nothing, so no code here writes to the list or title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

public class FragmentPicturesBinding extends ItemMallDetailStoryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, 1 the title and 2 the list, which is why mapBindings gets size 3.
    sViewsWithIds.put(R.id.title_pictures, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;

  public FragmentPicturesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentPicturesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The list goes before the title, matching the super constructor's positional order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 1 keeps hasPendingBindings true until executeBindings resets it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing the value.
    return true;
  }

}
