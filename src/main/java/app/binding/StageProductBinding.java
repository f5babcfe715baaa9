/*
 * Binds an NFTProduct's cover to a layout of five views. The constructor collects the views into
 * ItemProductDetailHeadImageBinding and marks the whole binding dirty. setProduct, or setVariable
 * with id 5, stores the product and sets dirty bit 0x1. executeBindings clears the flags under the
 * lock and, when bit 0x1 or 0x2 is set, passes the product's cover string to
 * DataBindingAdapters.loadImageWithLoading. Only the cover image is driven by data; the other
 * views are just held.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingAdapters;
import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public class StageProductBinding extends ItemProductDetailHeadImageBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pl_ic_stage, 2);
    sViewsWithIds.put(R.id.pl_ic_light, 3);
    sViewsWithIds.put(R.id.tv_full_show, 4);
  }

  public StageProductBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Five slots, 0 to 4, each passed to the superclass in the order its constructor expects.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public StageProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    this.coverImage.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass runs the cover loader even before any product is set,
    // passing null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the binding variable id of the product
    if (5 == variableId) {
      setProduct((NFTProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@androidx.annotation.Nullable NFTProduct Product) {
    this.product = Product;
    synchronized(this) {
      // The OR keeps a pending 0x2. For example, 0x2 followed by setProduct gives 0x3, which still
      // needs only one executeBindings pass.
      mDirtyFlags |= 0x1L;
    }
    // Uses property id 5, the same id that setVariable accepts.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so only setProduct and invalidateAll trigger rebinding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking the snapshot and resetting together means a setProduct that races with this pass
      // leaves its bit for the next pass.
      mDirtyFlags = 0;
    }
    NFTProduct product = this.product;
    java.lang.String productCover = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (product != null) {
        // With a null product, productCover stays null and the loader still runs with null.
        productCover = product.getCover();
      }
    }
    // When neither bit is set, as in a repeated pass with nothing new, the cover is not reloaded.
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingAdapters.loadImageWithLoading(this.coverImage, productCover);
    }
  }
  /**
   * All bits are set at the start; the constructor's invalidateAll narrows the flags to 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
