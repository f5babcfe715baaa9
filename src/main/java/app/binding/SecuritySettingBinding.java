/*
 * Concrete binding for the security settings layout: it maps eight child views into the superclass
 * fields and updates one text view, textTitle, from the User set as viewModel. setViewModel and
 * invalidateAll set dirty bits 0x1 and 0x2 and request a rebind. executeBindings snapshots and
 * clears the bits, checks whether the user's auth status equals 1, and uses that one flag to pick
 * both the title string and its colour. The other views are not changed by this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalor.nft.R;

import app.account.User;

/**
 * 设置页面
 */
public class SecuritySettingBinding extends FragmentSettingSecurityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven views are looked up by id into slots 2 to 8. Slot 0 is the root and slot 1 is
        // textTitle, the one view with expressions; both are reached through their tags.
        sViewsWithIds.put(R.id.parent_security, 2);
        sViewsWithIds.put(R.id.but_entry_real_auth, 3);
        sViewsWithIds.put(R.id.title_real_auth, 4);
        sViewsWithIds.put(R.id.img_real_auth_arrow, 5);
        sViewsWithIds.put(R.id.but_entry_deal_pwd, 6);
        sViewsWithIds.put(R.id.title_deal_pwd, 7);
        sViewsWithIds.put(R.id.txt_deal_pwd, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long dirtyFlags = -1L;

    public SecuritySettingBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    public SecuritySettingBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each cast must
        // match the view type at that slot.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[6]
                , (RelativeLayout) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (LinearLayoutCompat) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[8]
        );
        // 数据
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // textTitle comes from slot 1; its tag is cleared like the root's because executeBindings
        // writes to it.
        this.textTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 goes to setViewModel, and a value that is not a User throws
        // ClassCastException. Any other id returns false.
        if (9 == variableId) {
            setViewModel((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable User securityInfo) {
        this.viewModel = securityInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // 快照
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 读对象的字段
        User securityInfo = viewModel;
        // These defaults make a null user count as not authenticated: authStatus stays 0 and
        // isRealAuth stays false.
        boolean isRealAuth = false;
        String txtTitle = null;
        int txtColor = 0;

        if ((dirtyFlags & 3L) != 0) {
            int authStatus = 0;
            if (securityInfo != null) {
                authStatus = securityInfo.getAuthStatus();
            }
            // Only status 1 counts as authenticated. Any other value, such as 0 or 2, selects the
            // go-auth title and the minor content colour.
            if (authStatus == 1) {
                isRealAuth = true;
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            if (isRealAuth) {
                dirtyFlags |= 8L;
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 4L;
                dirtyFlags |= 16L;
            }
            // 设值
            if (isRealAuth) {
                // The string and colour are read through textTitle, so they follow that view's
                // context and configuration.
                txtTitle = textTitle.getResources().getString(R.string.title_setting_authed);
            } else {
                txtTitle = textTitle.getResources().getString(R.string.title_setting_go_auth);
            }
            // color
            if (isRealAuth) {
                txtColor = getColorFromResource(textTitle, R.color.txt_secondary_color);
            } else {
                txtColor = getColorFromResource(textTitle, R.color.color_content_minor);
            }
        }
        // Text and colour are written in the same pass, so they always match the same auth state.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(textTitle, txtTitle);
            textTitle.setTextColor(txtColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
