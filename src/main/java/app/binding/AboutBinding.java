/*
 * Binds the about-screen layout through data binding. The static id table tells mapBindings which
 * view goes into which slot of a ten-element array. The constructor hands those slots to the
 * superclass and schedules a first pass. executeBindings then writes a formatted version string
 * into tvVersion, but only when mDirtyFlags marks a pass as pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AboutBinding extends SettingAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 (root) and 1 (tvVersion)
        // have no entry, so only slots 2 to 9 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.iv_logo, 2);
        sViewsWithIds.put(com.lanlalor.nft.R.id.parent_user, 3);
        sViewsWithIds.put(com.lanlalor.nft.R.id.but_terms_of_use_agreement, 4);
        sViewsWithIds.put(com.lanlalor.nft.R.id.but_privacy_agreement, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.parent_business, 6);
        sViewsWithIds.put(com.lanlalor.nft.R.id.but_business_cooperation, 7);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_business_cooperation, 8);
        sViewsWithIds.put(com.lanlalor.nft.R.id.but_update, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public AboutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public AboutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and tvVersion are the two slots without an id entry, and their tags are cleared
        // once they have been located.
        this.rootView.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Sets bit 0 so the first executeBindings call writes the version text; this replaces the
        // field initializer's all-ones value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock, then working outside it, means an
            // invalidateAll that arrives during a pass sets the bit again and schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The string resource is formatted with the fixed argument "1.2.10", so the text
                // depends only on that resource and no variable.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, this.tvVersion.getResources().getString(com.lanlalor.nft.R.string.about_app_version, "1.2.10"));
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: bit 0 marks a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
