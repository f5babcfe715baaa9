/*
 * Binds an Order and one of its NFTProduct entries to an order-list row. Each setter records which
 * input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the getters the bits call for, and writes the
 * results to the views. When the order reports isTuadan, the title, cover frame, price and spec
 * line come from the order's own fields; otherwise they come from the product. The status texts
 * and the action view depend on the order alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.DataBindingAdapters;
import app.util.PriceFormatter;

import com.melnorel.dxrepository.data.model.Order;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderItemBinding extends AbstractOrderItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Registers three views by id only, at slots 8, 9 and 10 of the array that mapBindings fills;
   * the constructor reads those same slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout mRoot;

  /**
   * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x4, a full
   * refresh.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.txt_status, 8);
    sViewsWithIds.put(R.id.v_line, 9);
    sViewsWithIds.put(R.id.v_bottom_line, 10);
  }

  public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into an 11-slot array, indexes 0 to 10, and slot 0 holds
    // the root ConstraintLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (RoundedImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[9]
        );
    // Each bound view's tag is cleared once the view has been located.
    this.tvOrderStatus.setTag(null);
    this.tvOrderAction.setTag(null);
    this.ivCover.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSpec.setTag(null);
    this.tvSystemStatus.setTag(null);
    this.tvTitle.setTag(null);
    // setRootTag links the root view back to this binding, and invalidateAll schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 instead of OR-ing it drops any pending bits, because 0x4 alone makes
      // executeBindings refresh every view.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 5 and 4 are the ones setProduct and setOrder pass to notifyPropertyChanged. Any other id
    // returns false and the value is ignored. A value of the wrong type throws at the cast.
    if (5 == variableId) {
      setProduct((Order.NFTProduct) variable);
    }
    else if (4 == variableId) {
      setOrder((Order) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable Order.NFTProduct Product) {
    this.product = Product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setOrder(@Nullable Order Order) {
    this.order = Order;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the constructor passes a local field count of 0,
    // so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Bits 0x1 (product), 0x2 (order) and 0x4 (all) mark what changed; the higher
    // bits pick whether each value comes from the product or from the order.
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter that runs during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Order.NFTProduct product = this.product;
    java.lang.String orderStatusText = null;
    boolean orderIsTuadan = false;
    double orderPrice = 0.0;
    java.lang.String specTitle = null;
    java.lang.String orderCodeText = null;
    java.lang.String productCover = null;
    java.lang.String productTitle = null;
    java.lang.String orderFrame = null;
    java.lang.String orderCoverTitle = null;
    java.lang.String price = null;
    java.lang.String title = null;
    double price1 = 0.0;
    Order order = this.order;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
            if (order != null) {
              // read order.getSystemOrderStatusText()
              orderStatusText = order.getSystemOrderStatusText();
            }
        }

        if (order != null) {
          // read order.isTuadan()
          orderIsTuadan = order.isTuadan();
        }
      // A null order counts as not tuadan. For example, after only setProduct, dirtyFlags becomes
      // 0x1|0x8|0x20|0x80|0x200. The product's price, title, cover and spec are then read, while
      // the views guarded by 0x6 stay untouched.
      if ((dirtyFlags & 0x7L) != 0) {
        if (orderIsTuadan) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
        }
      }
    }
    if ((dirtyFlags & 0x400L) != 0) {

        if (order != null) {
          // read order.getOrderCodeText()
          orderCodeText = order.getOrderCodeText();
        }
    }
    // 0x2a8 is the union of the product-side bits, 0x8|0x20|0x80|0x200.
    if ((dirtyFlags & 0x2a8L) != 0) {
      if ((dirtyFlags & 0x8L) != 0) {

        // read product.getPrice()
        price1 = safeUnbox(product != null ? product.getPrice() : null);
      }
      if ((dirtyFlags & 0x20L) != 0) {

          if (product != null) {
            // read product.getTitle()
            productTitle = product.getTitle();
          }
      }
      if ((dirtyFlags & 0x80L) != 0) {

          if (product != null) {
            // read product.getCover()
            productCover = product.getCover();
          }
      }
      if ((dirtyFlags & 0x200L) != 0) {

          if (product != null) {
            // read product.getSpecTitle()
            specTitle = product.getSpecTitle();
          }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {

        if (order != null) {
          // read order.getOrderPrice()
          orderPrice = order.getOrderPrice();
        }
    }
    if ((dirtyFlags & 0x100L) != 0) {

        if (order != null) {
          // read order.getOrderFrame()
          orderFrame = order.getOrderFrame();
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {

        if (order != null) {
          // read order.getCoverTitle()
          orderCoverTitle = order.getCoverTitle();
        }
    }
      if ((dirtyFlags & 0x7L) != 0) {

          // In the non-tuadan case price1 already holds the product price. Only the tuadan case
          // replaces it with the order price, so exactly one source gets formatted.
          if(orderIsTuadan) {
              price1 = orderPrice;
          }

          title = orderIsTuadan ? orderCoverTitle : productTitle;

              if(!orderIsTuadan) {

                  // orderFrame serves as the image source: it is the order's frame for tuadan and
                  // the product cover otherwise. specTitle is likewise replaced by the order code
                  // text for tuadan.
                  orderFrame = productCover;
              }

                if(orderIsTuadan) {

                    specTitle = orderCodeText;
                }

                price = PriceFormatter.formatYuan(price1);
      }
      if ((dirtyFlags & 0x6L) != 0) {

        // These run only when the order changed or on a full bind, so a change to the product
        // alone leaves the status and action views as they were.
        DataBindingAdapters.setOrderStatusText(this.tvOrderStatus, order);
        DataBindingAdapters.setUserOrderStartAction(this.tvOrderAction, order);
          TextViewBindingAdapter.setText(this.tvSystemStatus, orderStatusText);
      }
      if ((dirtyFlags & 0x7L) != 0) {

          DataBindingAdapters.loadApngFrame( this.ivCover, orderFrame);
          TextViewBindingAdapter.setText(this.tvPrice, price);
          TextViewBindingAdapter.setText(this.tvSpec, specTitle);
          TextViewBindingAdapter.setText(this.tvTitle, title);
      }
  }

}
