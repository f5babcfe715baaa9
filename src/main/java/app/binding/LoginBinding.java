/*
 * Two-way binds the account and password fields of the account login form to an AccountLoginReq.
 * The constructor maps the layout into a 17-slot array, passes the views to the
 * FragmentLoginAccountBinding superclass and schedules a full bind. executeBindings copies the
 * request's mobile and password into the edit texts. On a full bind it also installs text watchers
 * whose listeners write each edit back through setMobile and setPassword. Typing therefore updates
 * the request held in mAccountLoginReq directly, while a new request set through
 * setAccountLoginReq refills both fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.network.request.AccountLoginReq;
import com.lanlalor.nft.R;

public class LoginBinding extends FragmentLoginAccountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 16 are views known only by id; slots 0 to 2, the root and the two edit texts,
     * come from views the layout tags for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.but_trouble, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.check_box_pw_visible, 7);
        sViewsWithIds.put(R.id.ll_protocol, 8);
        sViewsWithIds.put(R.id.checkbox_agreement, 9);
        sViewsWithIds.put(R.id.but_user_agreement, 10);
        sViewsWithIds.put(R.id.join_agreement, 11);
        sViewsWithIds.put(R.id.but_privacy_agreement, 12);
        sViewsWithIds.put(R.id.but_login, 13);
        sViewsWithIds.put(R.id.but_register, 14);
        sViewsWithIds.put(R.id.title_more_ways, 15);
        sViewsWithIds.put(R.id.but_mobile_login, 16);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Runs on text changes in the account field and reads the text from the view itself. With no
     * request set, the typed text is not stored anywhere.
     */
    public InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountLoginReq.mobile
            //         is accountLoginReq.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            AccountLoginReq accountLoginReq = mAccountLoginReq;
            // accountLoginReq != null
            boolean accountLoginReqJavaLangObjectNull = false;
            accountLoginReqJavaLangObjectNull = (accountLoginReq) != (null);
            if (accountLoginReqJavaLangObjectNull) {
                accountLoginReq.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the password field. Both listeners read mAccountLoginReq at the moment of each
     * edit, so they always write into the current request, not the one present when the watcher
     * was installed.
     */
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountLoginReq.password
            //         is accountLoginReq.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            AccountLoginReq accountLoginReq = mAccountLoginReq;
            // accountLoginReq != null
            boolean accountLoginReqJavaLangObjectNull = false;
            accountLoginReqJavaLangObjectNull = (accountLoginReq) != (null);
            if (accountLoginReqJavaLangObjectNull) {
                accountLoginReq.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0 (0x1) marks a new request; bit 1 (0x2) marks a full bind and is the only bit that
     * installs the text watchers.
     */
    public long dirtyFlags = -1L;

    public LoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index used, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[3])
                , ((androidx.appcompat.widget.AppCompatButton) bindings[13])
                , ((android.widget.TextView) bindings[16])
                , ((android.widget.TextView) bindings[12])
                , ((android.widget.TextView) bindings[14])
                , ((android.widget.TextView) bindings[5])
                , ((android.widget.TextView) bindings[10])
                , ((androidx.appcompat.widget.AppCompatCheckBox) bindings[7])
                , ((androidx.appcompat.widget.AppCompatCheckBox) bindings[9])
                , ((androidx.appcompat.widget.AppCompatEditText) bindings[1])
                , ((androidx.appcompat.widget.AppCompatEditText) bindings[2])
                , ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
                , ((android.widget.TextView) bindings[11])
                , ((androidx.appcompat.widget.LinearLayoutCompat) bindings[8])
                , ((android.widget.TextView) bindings[15])
                , ((androidx.appcompat.widget.AppCompatTextView) bindings[6])
        );
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x2 makes the next executeBindings both refill the texts (0x3 mask)
            // and reinstall the watchers (0x2 mask).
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
        // Only variable id 3 is accepted here; any other id returns false.
        if (3 == variableId) {
            setAccountLoginReq((com.melnorel.dxrepository.data.network.request.AccountLoginReq) variable);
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
    public void setAccountLoginReq(@Nullable AccountLoginReq accountLoginReq) {
        this.mAccountLoginReq = accountLoginReq;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // A new request raises only bit 0, so the texts are rewritten but the watchers installed
        // on the first bind stay in place.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits in one locked step keeps a setter that runs meanwhile
            // from being lost; it schedules another pass instead.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String accountLoginReqMobile = null;
        java.lang.String accountLoginReqPassword = null;
        com.melnorel.dxrepository.data.network.request.AccountLoginReq accountLoginReq = mAccountLoginReq;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null request leaves both strings null, which empties the two fields.
                if (accountLoginReq != null) {
                    // read accountLoginReq.mobile
                    accountLoginReqMobile = accountLoginReq.getMobile();
                    // read accountLoginReq.password
                    accountLoginReqPassword = accountLoginReq.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are written before the watchers are attached in the same pass, so the first
            // fill does not call the listeners. On later rebinds the watchers are live, and a
            // setText that changes a field writes that same value back into the request.
            TextViewBindingAdapter.setText(this.etAccount, accountLoginReqMobile);
            TextViewBindingAdapter.setText(this.etPassword, accountLoginReqPassword);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passing null for the three callbacks leaves the inverse listener as the only thing
            // these watchers drive.
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): accountLoginReq
        flag 1 (0x2L): null
    flag mapping end*/
}
