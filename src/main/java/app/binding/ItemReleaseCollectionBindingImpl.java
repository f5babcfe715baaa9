/*
 * Holds the views of one wide release card and fills its image, title, subtitle and status text
 * from a ReleaseCalendar.CalendarNft. A caller passes the model to setCalendarNft, or to
 * setVariable with id 1. The setter sets a dirty bit and asks for a rebind. The framework later
 * runs executeBindings, which takes and clears the dirty bits under the instance lock and writes
 * the model's fields into the views. invalidateAll and the setter share mDirtyFlags, and a pass
 * after either one rewrites all four views together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a calendar NFT on the wide release card, as ItemReleaseCalendarBinding does on the narrow one.
 */
public class ItemReleaseCollectionBindingImpl extends ItemReleaseCollectionBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the bindings array for views found only by id. Slots 0 to 4
        // are not listed here; they are the root and the four bound views whose tags are cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.img_end_bg, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.iv_release_flag, 6);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_box_flag, 7);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_release, 8);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_price_unit, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReleaseCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root in slot 0 plus the nine views handed to
        // the superclass in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemReleaseCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable local fields, which is why onFieldChange has nothing to report.
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lanlalor.nft.ui.view.MyRoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the four bound views have their tags cleared once they are in the bindings
        // array.
        this.mboundView0.setTag(null);
        this.ivRounded.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // The invalidate-all bit makes the first pass fill every view even before a model is set.
        // With a null model, the views receive a null image and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. It replaces any pending bits instead of OR-ing with
            // them. executeBindings tests it together with the model bit 0x1 through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until the next executeBindings resets the
            // flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. A non-CalendarNft object throws ClassCastException on the cast.
        // For any other id nothing is stored and false is returned.
        if (1 == variableId) {
            setCalendarNft((com.melnorel.dxrepository.data.model.ReleaseCalendar.CalendarNft) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalendarNft(@Nullable com.melnorel.dxrepository.data.model.ReleaseCalendar.CalendarNft calendarNft) {
        // Only the dirty bit is written under the lock; the field assignment happens before it.
        this.calendarNft = calendarNft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 first, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a setter call made during the
            // pass from being lost. That call sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.ReleaseCalendar.CalendarNft calendarNft = this.calendarNft;
        String image = null;
        String title = null;
        String subtitle = null;
        String boxFlag = null;
        // Example: after only setCalendarNft, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters run. After invalidateAll, 0x2 & 0x3 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all four values null, so the views are cleared rather than
            // keeping the previous item's data.
            if (calendarNft != null) {
                image = calendarNft.getHead();
                title = calendarNft.getTitle();
                subtitle = calendarNft.getSubtitle();
                boxFlag = calendarNft.getBoxFlag();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding2.DataBindingAdapters.loadImage(this.ivRounded, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, boxFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
