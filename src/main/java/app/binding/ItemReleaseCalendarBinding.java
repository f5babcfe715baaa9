/*
 * Concrete data binding for a release calendar item with one variable, a
 * ReleaseCalendar.CalendarNft. setCalendarNft stores the value, sets dirty bit 0 and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings tests both bits with the mask 0x3, so
 * either path refreshes the same four views. Each run reads the head, title, subtitle and box flag
 * from the item, sends the head to DataBindingAdapters.loadImage for ivCover and puts the three
 * strings into their text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ReleaseCalendar;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

public class ItemReleaseCalendarBinding extends ReleaseCalendarBaseBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  @androidx.annotation.NonNull
  public final ConstraintLayout mboundView0;

  // bit 0 (0x1L): calendarNft, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanlalor.nft.R.id.img_end_bg, 5);
    sViewsWithIds.put(com.lanlalor.nft.R.id.iv_release_flag, 6);
    sViewsWithIds.put(com.lanlalor.nft.R.id.tv_box_flag, 7);
    sViewsWithIds.put(com.lanlalor.nft.R.id.tv_release, 8);
    sViewsWithIds.put(com.lanlalor.nft.R.id.tv_price_unit, 9);
  }

  public ItemReleaseCalendarBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Ten slots: ids from the map above land in slots 5 to 9, and the rest are filled from the
    // layout's binding tags, with slot 0 being the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ItemReleaseCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base class's parameter order, not by index; each cast throws if the
    // layout's view at that slot is of another class.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (com.lanlalor.nft.ui.view.MyRoundedImageView) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivCover.setTag(null);
    this.tvBoxFlag.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marking everything dirty here means the first executeBindings fills the views even if no
    // item is ever set, in which case they receive nulls.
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
        mDirtyFlags = 2L;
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
    // Only id 1 is known; any other id returns false and leaves the bound item unchanged.
    if (1 == variableId) {
      setCalendarNft((com.melnorel.dxrepository.data.model.ReleaseCalendar.CalendarNft) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCalendarNft(@androidx.annotation.Nullable ReleaseCalendar.CalendarNft CalendarNft) {
    this.calendarNft = CalendarNft;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Taking and clearing the flags in one locked step means a setCalendarNft call during the
        // rest of this method sets a new bit and schedules another pass instead of being dropped.
        mDirtyFlags = 0;
    }
    com.melnorel.dxrepository.data.model.ReleaseCalendar.CalendarNft calendarNft = this.calendarNft;
    java.lang.String calendarNftX = null;
    java.lang.String calendarNftB = null;
    java.lang.String calendarNftY = null;
    java.lang.String calendarNftF = null;

    // Example: after setCalendarNft, dirty is 0x1 and 0x1 & 0x3 is 0x1; after invalidateAll, it is
    // 0x2 and 0x2 & 0x3 is 0x2; either way all four values are read.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the texts are cleared and loadImage
                // is called with null.
                if (calendarNft != null) {
                    // read calendarNft.getHead()
                    calendarNftX = calendarNft.getHead();
                    // read calendarNft.getTitle()
                    calendarNftY = calendarNft.getTitle();
                    // read calendarNft.getSubtitle()
                    calendarNftF = calendarNft.getSubtitle();
                    // read calendarNft.getBoxFlag()
                    calendarNftB = calendarNft.getBoxFlag();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            app.binding2.DataBindingAdapters.loadImage(this.ivCover, calendarNftX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxFlag, calendarNftB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, calendarNftF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, calendarNftY);
    }
  }
}
