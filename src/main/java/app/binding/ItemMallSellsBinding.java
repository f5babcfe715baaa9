/*
 * Concrete data binding for a mall sales list item, with two variables: a MallSells entry and its
 * NFTProduct. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings then swaps the flags out under the lock and updates only the views whose inputs
 * changed. The sells bit feeds the seller nick into tvName and the formatted price into tvPrice,
 * the product bit feeds the product name into tvProductName, and the rebind-everything bit drives
 * all three.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.MallSells;

public class ItemMallSellsBinding extends MallSellsBaseBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  @androidx.annotation.NonNull
  public final ConstraintLayout mboundView0;

  // bit 0 (0x1L): sells, bit 1 (0x2L): product, bit 2 (0x4L): rebind everything
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanlalor.nft.R.id.tv_price_unit, 4);
    sViewsWithIds.put(com.lanlalor.nft.R.id.but_buy, 5);
  }

  public ItemMallSellsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Six slots: slots 4 and 5 come from the id map above, and the rest are filled from the
    // layout's binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemMallSellsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvPrice.setTag(null);
    this.tvProductName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone; the masks 0x5 and 0x6 in executeBindings both include it, so a full rebind
        // refreshes all three bound texts.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(
      int variableId, @androidx.annotation.Nullable
       Object variable) {
    boolean variableSet = true;
    // Ids 1 and 5 route to the two typed setters; any other id returns false, telling the caller
    // this layout has no such variable.
    if (1 == variableId) {
      setSells((MallSells) variable);
    }
    else if (5 == variableId) {
      setProduct((com.melnorel.dxrepository.data.model.MallSells.NFTProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSells(@androidx.annotation.Nullable MallSells Sells) {
    this.sells = Sells;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells listeners of this binding that the variable changed, and
    // requestRebind schedules executeBindings instead of running it at once.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setProduct(@androidx.annotation.Nullable MallSells.NFTProduct Product) {
    this.product = Product;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Double sellsU = null;
    java.lang.String sellsF = null;
    java.lang.String productT = null;
    double safeUnboxSellsU = 0.0;
    java.lang.String sellsFormatAmountSellsU = null;
    com.melnorel.dxrepository.data.model.MallSells sells = this.sells;
    com.melnorel.dxrepository.data.model.MallSells.NFTProduct product = this.product;

    // Example: after only setSells, dirty is 0x1; 0x1 & 0x5 is nonzero, so the name and price are
    // read, while 0x1 & 0x6 is zero and tvProductName keeps its text.
    if ((dirtyFlags & 0x5L) != 0) {



                if (sells != null) {
                    // read sells.price
                    sellsU = sells.getPrice();
                    // read sells.userNick
                    sellsF = sells.getUserNick();
                }


                // read ViewDataBinding.safeUnbox(sellsU)
                safeUnboxSellsU = ViewDataBinding.safeUnbox(sellsU);
            if((dirtyFlags & 0x5L) != 0) {
                    // read app.util.PriceFormatter.formatAmount(ViewDataBinding.safeUnbox(sellsU))
                    sellsFormatAmountSellsU = app.util.PriceFormatter.formatAmount(safeUnboxSellsU);
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                if (product != null) {
                    // read product.name
                    productT = product.getName();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // With sells null, tvName is set from null, which clears it, and tvPrice shows the
            // formatted 0.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, sellsF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, sellsFormatAmountSellsU);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productT);
    }
  }
}
