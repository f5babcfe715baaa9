/*
 * Binds a ThemeNftContent to an item layout, filling a rounded image, an avatar, a name, a time
 * and a formatted price. Construction collects 11 views, passes them to the superclass constructor
 * and requests a full rebind. setThemeNftContent stores the item, sets bit 0x1 and requests
 * another rebind. executeBindings reads the item once per pass, then sends the images through
 * DataBindingAdapters and the texts through TextViewBindingAdapter. No field of the item is
 * observed, so the views change only when the item is set again or everything is invalidated.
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

import app.binding2.DataBindingAdapters;
import app.util.PriceFormatter;

import com.melnorel.dxrepository.data.model.ThemeNftContent;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ThemeNftItemBinding extends ItemHomeDigitalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Ids map to slots 6–10, views that executeBindings does not write; slots 0–5, the root
        // and the five views it fills, come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_end_bg, 6);
        sViewsWithIds.put(R.id.tv_flag, 7);
        sViewsWithIds.put(R.id.tv_box_flag, 8);
        sViewsWithIds.put(R.id.label_view, 9);
        sViewsWithIds.put(R.id.tv_price_unit, 10);
    }

    public ThemeNftItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10, the highest being tv_price_unit at 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds)
        );
    }

    public ThemeNftItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (MyRoundedImageView) bindings[1]
                , (LabelView) bindings[9]
                , (CircleImageView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the binding tags on the six tagged views from slots 0–5 once mapBindings has
        // found them.
        this.imgRounded.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgAvatar.setTag(null);
        this.txtName.setTag(null);
        this.txtTag.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask checked in executeBindings, so this refreshes all five
            // bound views on the next pass.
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
        // Id 1 is also the id passed to notifyPropertyChanged below; any other id returns false
        // and leaves the item unchanged.
        if (1 == variableId) {
            setThemeNftContent((ThemeNftContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setThemeNftContent(@Nullable ThemeNftContent ThemeNftContent) {
        this.themeNftContent = ThemeNftContent;
        synchronized (this) {
            // Bit 0x1 also lies inside the 0x3 mask, so after a new item the pass does the same
            // work as after invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set by a setter while this pass runs are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeNftContent themeNftContent = this.themeNftContent;
        java.lang.String themeNftContentImageUrl = null;
        java.lang.String themeNftContentAvatar = null;
        java.lang.String txtTagTxtTagJavaLangString = null;
        java.lang.String themeNftContentName = null;
        java.lang.String themeNftContentTime = null;
        java.lang.Double themeNftContentPrice = null;

        // Price formatting runs even without an item: a null price becomes 0.0 through safeUnbox,
        // so txtTag shows what formatAmount returns for 0.0 instead of staying empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the image URL, avatar, name and time null, and those nulls are
            // passed on to the views.
            if (themeNftContent != null) {
                // read themeNftContent.imageUrl
                themeNftContentImageUrl = themeNftContent.getImageUrl();
                // read themeNftContent.avatar
                themeNftContentAvatar = themeNftContent.getAvatar();
                // read themeNftContent.name
                themeNftContentName = themeNftContent.getName();
                // read themeNftContent.time
                themeNftContentTime = themeNftContent.getTime();
                // read themeNftContent.price
                themeNftContentPrice = themeNftContent.getPrice();
            }


            // read PriceFormatter.formatAmount(themeNftContent.getPrice())
            txtTagTxtTagJavaLangString = PriceFormatter.formatAmount(ViewDataBinding.safeUnbox(themeNftContentPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The rounded image and the circular avatar go through different adapters, loadImage
            // and loadAvatar.
            DataBindingAdapters.loadImage(this.imgRounded, themeNftContentImageUrl);
            DataBindingAdapters.loadAvatar(this.imgAvatar, themeNftContentAvatar);
            TextViewBindingAdapter.setText(this.txtName, themeNftContentName);
            // txtTag receives the formatted price, not a tag value of the item.
            TextViewBindingAdapter.setText(this.txtTag, txtTagTxtTagJavaLangString);
            TextViewBindingAdapter.setText(this.txtTime, themeNftContentTime);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeNftContent
        flag 1 (0x2L): null
    flag mapping end*/
}
