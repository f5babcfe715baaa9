/*
 * Binds one CollectionProduct to a list item. The constructor captures nine views from the
 * inflated layout, hands them to ItemMainCollectBinding2, and then marks everything dirty.
 * setCollectionProduct, or setVariable with id 1, stores the model, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings later takes a snapshot of mDirtyFlags and clears it under the
 * object lock. If bit 0x1 or 0x2 was set, it pushes the product's image, author avatar, price,
 * count and title into the views and shows or hides the price and time texts. mDirtyFlags is the
 * only state that the setters and the binding pass share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding2.DataBindingAdapters;
import com.melnorel.dxrepository.data.model.CollectionProduct;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CollectionProductItemBinding extends ItemMainCollectBinding2 {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_nft_addr, 7);
    sViewsWithIds.put(R.id.tv_author_name, 8);
  }
  @androidx.annotation.NonNull
  public final FrameLayout container;

  public CollectionProductItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The 9 is the size of the bindings array, slots 0 to 8, which mapBindings fills by walking
    // the view tree from root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public CollectionProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MyRoundedImageView) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (CircleImageView) bindings[6]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    // These views were located through their tags, so each tag is reset to null once the view is
    // captured; the two views found by id keep their tags.
    this.productImage.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.avatar.setTag(null);
    this.priceText.setTag(null);
    this.countText.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings writes every view even if no product is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone already forces a full pass, because executeBindings
        // tests the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit, whether 0x1 from the setter or 0x2 from invalidateAll, means the views
      // still show old values.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding variable id of the collection product
    if (1 == variableId) {
      setCollectionProduct((CollectionProduct) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id. An object of
      // another type under id 1 fails the cast above.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCollectionProduct(@androidx.annotation.Nullable CollectionProduct CollectionProduct) {
    this.collectionProduct = CollectionProduct;
    synchronized(this) {
      // The OR keeps any pending 0x2. For example, 0x2 | 0x1 gives 0x3, and a single pass handles
      // both.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for property id 1, the same id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the superclass was given 0 local fields, so field
    // changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit and gets its own later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CollectionProduct collectionProduct = this.collectionProduct;
    int priceTextVisibility = 0;
    String collectionProductNftImage = null;
    String collectionProductPriceText;
    String collectionProductCountText;
    String collectionProductNftName;
    String collectionProductNftAuthorAvatar;
    int timeTextVisibility;

    if ((dirtyFlags & 0x3L) != 0) {
      boolean collectionProductShowPrice;
      CollectionProduct.Nft collectionProductNft;
      boolean collectionProductShowTime;

      // A null product binds as blank: all texts null, the price and time texts GONE, and both
      // image loaders receiving null.
      if (collectionProduct != null) {
        collectionProductPriceText = collectionProduct.getPriceText();
        collectionProductShowPrice = collectionProduct.isShowPrice();
        collectionProductNft = collectionProduct.getNft();
        collectionProductShowTime = collectionProduct.isShowTime();
        collectionProductCountText = collectionProduct.getCountText();
      }
      else {
        collectionProductCountText = null;
        collectionProductPriceText = null;
        collectionProductNft = null;
        collectionProductShowPrice = false;
        collectionProductShowTime = false;
      }
      if((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= collectionProductShowPrice ? 0x8L : 0x4L;
      }
      if((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= collectionProductShowTime ? 0x20L : 0x10L;
      }

      // GONE rather than INVISIBLE, so a hidden price or time text takes up no space.
      priceTextVisibility = (collectionProductShowPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      timeTextVisibility = (collectionProductShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
      // When the NFT is missing, collectionProductNftImage keeps its initial null, and loadImage
      // is still called with null.
      if (collectionProductNft != null) {
        collectionProductNftImage = collectionProductNft.getImage();
        collectionProductNftName = collectionProductNft.getName();
        collectionProductNftAuthorAvatar = collectionProductNft.getAuthorAvatar();
      }
      else {
        collectionProductNftName = null;
        collectionProductNftAuthorAvatar = null;
      }
    }
    else {
      // When neither bit is set, these values are placeholders only; the guard below skips every
      // view write, so the views keep what they showed.
      collectionProductPriceText = null;
      collectionProductCountText = null;
      collectionProductNftName = null;
      collectionProductNftAuthorAvatar = null;
      timeTextVisibility = 0;
    }
    // Same 0x3 test as above. With dirtyFlags 0, as in a second pass with no new setter call, no
    // view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      DataBindingAdapters.loadImage(this.productImage, collectionProductNftImage);
      DataBindingAdapters.loadAvatar(this.avatar, collectionProductNftAuthorAvatar);
      TextViewBindingAdapter.setText(this.priceText, collectionProductPriceText);
      this.priceText.setVisibility(priceTextVisibility);
      TextViewBindingAdapter.setText(this.countText, collectionProductCountText);
      this.timeText.setVisibility(timeTextVisibility);
      TextViewBindingAdapter.setText(this.titleText, collectionProductNftName);
    }
  }
  /**
   * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
