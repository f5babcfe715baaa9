/*
 * Implements two-way data binding between a MobileLoginReq and the phone and code edit texts.
 * Construction maps the layout's views into a 20-slot array, passes them to the superclass
 * constructor and requests a full rebind. setLoginReq stores the request, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies the request's values into the two edit texts and,
 * on a full rebind, attaches text watchers whose InverseBindingListeners write each edit back into
 * the same request. Every access to dirtyFlags after construction happens under the binding's own
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.network.request.MobileLoginReq;
import com.melnorel.dxui.TimerTextView;
import com.lanlalor.nft.R;

public class MobileLoginBinding extends FragmentLoginMobileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Maps view ids to fixed slots 3–19; slots 0, 1 and 2 are missing because mapBindings
        // places the root and the two edit texts there from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.but_trouble, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.but_clear_mobile, 7);
        sViewsWithIds.put(R.id.but_clear_captcha, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.but_send_code, 10);
        sViewsWithIds.put(R.id.ll_protocol, 11);
        sViewsWithIds.put(R.id.checkbox_agreement, 12);
        sViewsWithIds.put(R.id.but_user_agreement, 13);
        sViewsWithIds.put(R.id.join_agreement, 14);
        sViewsWithIds.put(R.id.but_privacy_agreement, 15);
        sViewsWithIds.put(R.id.but_login, 16);
        sViewsWithIds.put(R.id.but_register, 17);
        sViewsWithIds.put(R.id.title_more_ways, 18);
        sViewsWithIds.put(R.id.but_account_login, 19);
    }

    public MobileLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, one more than the highest index 19 used above, so every mapped
        // view has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds)
        );
    }

    public MobileLoginBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Passes 0 as the local field count, in line with onFieldChange below observing nothing;
        // each cast follows the slot numbers of the static table, so a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[19]
                , (AppCompatImageButton) bindings[8]
                , (AppCompatImageButton) bindings[7]
                , (AppCompatButton) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TimerTextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (AppCompatCheckBox) bindings[12]
                , (AppCompatEditText) bindings[2]
                , (AppCompatEditText) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[14]
                , (LinearLayoutCompat) bindings[11]
                , (TextView) bindings[18]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[9]
        );
        // Clears the binding tags mapBindings used to find these views; setRootTag then records
        // this binding on the root.
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs field initializers, including the two callbacks declared below, right after
        // super returns, so they exist before this first rebind is requested.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2 falls inside both masks in executeBindings (0x3 and
            // 0x2), so the next pass refreshes the texts and registers the watchers.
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
        // Only variable id 3 is handled, the same id setLoginReq passes to notifyPropertyChanged;
        // other ids return false, and a value for id 3 that is not a MobileLoginReq throws
        // ClassCastException.
        if (3 == variableId) {
            setLoginReq((MobileLoginReq) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginReq(@Nullable MobileLoginReq LoginReq) {
        this.loginReq = LoginReq;
        synchronized (this) {
            // Bit 0x1 alone reaches the text update (0x1 & 0x3 = 0x1) but not the watcher block
            // (0x1 & 0x2 = 0), so replacing the request keeps the watchers already attached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is only requested, so several setter calls before the pending pass runs are
        // handled by one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside loginReq is observed, so changes made to the request by other code reach
        // the edit texts only after setLoginReq or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by a setter while this pass runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String loginReqSmsCode = null;
        java.lang.String loginReqMobile = null;
        MobileLoginReq loginReq = this.loginReq;

        if ((dirtyFlags & 0x3L) != 0) {

            if (loginReq != null) {
                loginReqMobile = loginReq.component1();
                loginReqSmsCode = loginReq.component2();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, loginReqMobile);
            TextViewBindingAdapter.setText(this.etCode, loginReqSmsCode);
        }
        // Entered only on passes that include bit 0x2, which invalidateAll sets and setLoginReq
        // does not.
        if ((dirtyFlags & 0x2L) != 0) {
            // Two-way binding: register listeners that write edits back into loginReq
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneChangedCallback);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, captchaChangedCallback);
        }
    }

    public InverseBindingListener phoneChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etPhone's current text on each change and stores it through setMobile; while
            // loginReq is null the edit is not stored.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            MobileLoginReq loginReq = MobileLoginBinding.this.loginReq;
            MobileLoginReq loginReq1 = loginReq;
            boolean loginReqJavaLangObjectNull = false;

            loginReqJavaLangObjectNull = (loginReq1) != (null);
            if (loginReqJavaLangObjectNull) {
                loginReq1.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public InverseBindingListener captchaChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for etCode, stored through setSmsCode and skipped while loginReq is
            // null.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            MobileLoginReq loginReq = MobileLoginBinding.this.loginReq;
            MobileLoginReq loginReq1 = loginReq;
            boolean loginReqJavaLangObjectNull = false;

            loginReqJavaLangObjectNull = (loginReq1) != (null);
            if (loginReqJavaLangObjectNull) {
                loginReq1.setSmsCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginReq
        flag 1 (0x2L): null
    flag mapping end*/
}
