/*
 * Binds one NFT card row to a ThemeNftContent, showing its image, creator avatar, name, formatted
 * fixed price and count. The constructor maps the layout into an 11-slot array, passes the views
 * to the ItemHomeCalendarBinding superclass and schedules a full bind. setThemeNftContent stores
 * the content and raises a dirty bit. executeBindings takes and clears the dirty bits under the
 * lock and, if any is set, pushes every value into the views. With one variable and no observed
 * fields, only a new content or invalidateAll refreshes the row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.ThemeNftContent;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

import app.binding2.DataBindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;
import app.util.PriceFormatter;

public class ItemNftBinding extends ItemHomeCalendarBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps views known only by id to their slot in the bindings array: slots 6 to 10 come from
     * this table, while slots 0 to 5 come from views the layout tags for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_end_bg, 6);
        sViewsWithIds.put(R.id.tv_flag, 7);
        sViewsWithIds.put(R.id.tv_box_flag, 8);
        sViewsWithIds.put(R.id.label_view, 9);
        sViewsWithIds.put(R.id.tv_price_unit, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0 (0x1) marks a new content and bit 1 (0x2) a full rebind. The field starts at -1, all
     * bits set, until the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemNftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: one more than the highest slot used, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemNftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((ImageView) bindings[6])
                , ((MyRoundedImageView) bindings[1])
                , ((LabelView) bindings[9])
                , ((CircleImageView) bindings[3])
                , ((AppCompatTextView) bindings[4])
                , ((AppCompatTextView) bindings[8])
                , ((AppCompatTextView) bindings[7])
                , ((AppCompatTextView) bindings[5])
                , ((AppCompatTextView) bindings[10])
                , ((AppCompatTextView) bindings[2])
        );
        this.ivRounded.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.circleAvatar.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes
            // the 0x3 mask in executeBindings, so everything is rebound anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setThemeNftContent((com.melnorel.dxrepository.data.model.ThemeNftContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setThemeNftContent(@Nullable ThemeNftContent themeNftContent) {
        this.mThemeNftContent = themeNftContent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the bits in one locked step means a setter that runs meanwhile
        // marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String image = null;
        java.lang.String creatorImage = null;
        java.lang.String name = null;
        java.lang.String count = null;
        double fixPrice = 0;
        java.lang.String fixPriceToString = null;
        com.melnorel.dxrepository.data.model.ThemeNftContent themeNftContent = mThemeNftContent;
        java.lang.String fixPriceFixPrice = null;
        java.lang.Double themeNftContentFixPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (themeNftContent != null) {
                    // read themeNftContent.creatorImage
                    creatorImage = themeNftContent.getCreatorImage();
                    // read themeNftContent.count
                    count = themeNftContent.getCount();
                    // read themeNftContent.image
                    image = themeNftContent.getImage();
                    // read themeNftContent.name
                    name = themeNftContent.getName();
                    // read themeNftContent.fixPrice
                    themeNftContentFixPrice = themeNftContent.getFixPrice();
                }

                // read safeUnbox(themeNftContent.fixPrice)
                fixPrice = androidx.databinding.ViewDataBinding.safeUnbox(themeNftContentFixPrice);

                // read PriceFormatter.formatAmount(safeUnbox(themeNftContent.fixPrice))
                fixPriceToString = PriceFormatter.formatAmount(fixPrice);

                // safeUnbox turns a null price into 0.0. A missing content or price therefore
                // still yields formatAmount(0.0) in the price text instead of an empty one.
                fixPriceFixPrice = (fixPriceToString);
        }
        // The views are touched only when a new content or a full rebind is pending; with null
        // content, the image, avatar, name and count all receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapters.loadImage(this.ivRounded, image);
            DataBindingAdapters.loadAvatar(this.circleAvatar, creatorImage);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvStatus, fixPriceFixPrice);
            TextViewBindingAdapter.setText(this.tvCount, count);
        }
    }
    /* flag mapping
        flag 0 (0x1L): themeNftContent
        flag 1 (0x2L): null
    flag mapping end*/
}
