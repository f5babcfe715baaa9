/*
 * Data-binding class for the user page. It keeps a User and, on each binding pass, loads that
 * user's avatar into the circle image view; the other views are only passed to the superclass and
 * get no values here. setUser, or setVariable with id 9, stores the user, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the dirty
 * mask under the lock and reloads the avatar when either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.User;

public class FragmentMineBinding extends FragmentUserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the bindings array: these ids take slots 2 to 19,
        // and slots 0 and 1 (refresh layout and avatar) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalor.nft.R.id.txt_nickname, 2);
        sViewsWithIds.put(com.lanlalor.nft.R.id.txt_phone, 3);
        sViewsWithIds.put(com.lanlalor.nft.R.id.txt_nft_addr, 4);
        sViewsWithIds.put(com.lanlalor.nft.R.id.ll_top_parent, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.ll_balance, 6);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_balance_unit, 7);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_balance, 8);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line_1, 9);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_collect, 10);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line_2, 11);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_priority, 12);
        sViewsWithIds.put(com.lanlalor.nft.R.id.title_balance, 13);
        sViewsWithIds.put(com.lanlalor.nft.R.id.title_collect, 14);
        sViewsWithIds.put(com.lanlalor.nft.R.id.title_priority, 15);
        sViewsWithIds.put(com.lanlalor.nft.R.id.ll_user_top, 16);
        sViewsWithIds.put(com.lanlalor.nft.R.id.rv_top, 17);
        sViewsWithIds.put(com.lanlalor.nft.R.id.ll_user_bottom, 18);
        sViewsWithIds.put(com.lanlalor.nft.R.id.rv_bottom, 19);
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask under the lock keeps a setUser call made during this pass
        // from being lost; its bit survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        java.lang.String mineAvatar = null;

        // With a null user, mineAvatar stays null, and the call below still runs and receives
        // null.
        if (((dirtyFlags & 3) != 0) && (user != null)) {
            mineAvatar = user.getAvatar();
        }
        // Mask 3 covers a new user (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 3) != 0) {
                app.binding2.DataBindingAdapters.loadAvatar(this.avatarImage, mineAvatar);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    public FragmentMineBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size, slots 0 to 19, which matches the highest index, 19, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentMineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; if a slot holds a
        // different view type, the cast fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Only the avatar and the refresh layout have their tags cleared; they are the two views
        // not listed in sViewsWithIds.
        this.avatarImage.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No User field is observed, so editing the same User object marks nothing dirty; only
        // setUser does.
        return false;
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 9 is the variable id that setVariable matches for the user.
        notifyPropertyChanged(9);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending 0x1 with 0x2; both are in mask 3, so the avatar is
            // still reloaded.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 9 returns false, and nothing is stored.
        if (9 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
