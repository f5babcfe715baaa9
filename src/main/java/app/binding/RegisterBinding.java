/*
 * Binds a RegisterReq two ways to the mobile, captcha and password edit texts of the register
 * layout. executeBindings copies the request's mobile, smsCode and password into those fields. On
 * a full pass it also attaches text watchers whose InverseBindingListeners write each edit back
 * into the current request. The registerReq field and mDirtyFlags are the state shared by
 * setRegisterReq, the listeners and the binding pass: bit 0x1 marks a new request and bit 0x2 a
 * full invalidation.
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

import com.melnorel.dxrepository.data.network.request.RegisterReq;
import com.melnorel.dxui.TimerTextView;
import com.lanlalor.nft.R;

public class RegisterBinding extends FragmentRegisterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps the ids of views without binding expressions to slots 4 to 18. Slots 0 to 3 hold the
     * root and the three edit texts, which are found by binding tags, making 19 slots in all.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.bg_top, 4);
        VIEWS_WITH_IDS.put(R.id.iv_close, 5);
        VIEWS_WITH_IDS.put(R.id.but_trouble, 6);
        VIEWS_WITH_IDS.put(R.id.tv_title, 7);
        VIEWS_WITH_IDS.put(R.id.but_clear_mobile, 8);
        VIEWS_WITH_IDS.put(R.id.but_clear_captcha, 9);
        VIEWS_WITH_IDS.put(R.id.v_line, 10);
        VIEWS_WITH_IDS.put(R.id.but_send_code, 11);
        VIEWS_WITH_IDS.put(R.id.check_box_pw_visible, 12);
        VIEWS_WITH_IDS.put(R.id.ll_protocol, 13);
        VIEWS_WITH_IDS.put(R.id.checkbox_agreement, 14);
        VIEWS_WITH_IDS.put(R.id.but_user_agreement, 15);
        VIEWS_WITH_IDS.put(R.id.join_agreement, 16);
        VIEWS_WITH_IDS.put(R.id.but_privacy_agreement, 17);
        VIEWS_WITH_IDS.put(R.id.but_register, 18);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // Inverse Bindings
    public InverseBindingListener smsCodeTextWatcher = new InverseBindingListener() {
        // Runs when the captcha field's text changes. It reads the text as a String and stores it
        // as the request's smsCode.
        @Override
        public void onChange() {
            // Inverse of registerReq.smsCode
            //         is registerReq.setSmsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCaptcha);
            // localize variables for thread safety
            // registerReq != null
            boolean registerReqJavaLangObjectNull = false;
            // registerReq
            RegisterReq registerReq = RegisterBinding.this.registerReq;



            // The request is read once into a local, so a concurrent setRegisterReq cannot make it
            // null between the check and the call. When no request is set, the edit is dropped and
            // only the view keeps the text.
            registerReqJavaLangObjectNull = (registerReq) != (null);
            if (registerReqJavaLangObjectNull) {




                // Stores exactly the view's current text, with no trimming or validation here.
                registerReq.setSmsCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener mobileTextWatcher = new InverseBindingListener() {
        // Same pattern as the captcha listener, but for etMobile and the request's mobile field.
        @Override
        public void onChange() {
            // Inverse of registerReq.mobile
            //         is registerReq.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobile);
            // localize variables for thread safety
            // registerReq != null
            boolean registerReqJavaLangObjectNull = false;
            // registerReq
            RegisterReq registerReq = RegisterBinding.this.registerReq;



            // With a null request, the typed mobile number is stored nowhere.
            registerReqJavaLangObjectNull = (registerReq) != (null);
            if (registerReqJavaLangObjectNull) {




                registerReq.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        // Same pattern for etPassword. The raw typed text is stored unchanged as the request's
        // password.
        @Override
        public void onChange() {
            // Inverse of registerReq.password
            //         is registerReq.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // registerReq != null
            boolean registerReqJavaLangObjectNull = false;
            // registerReq
            RegisterReq registerReq = RegisterBinding.this.registerReq;



            // With a null request, the typed password is not written anywhere.
            registerReqJavaLangObjectNull = (registerReq) != (null);
            if (registerReqJavaLangObjectNull) {


                // registerReq.password

                registerReq.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Locates all 19 views in one pass before the casting constructor runs.
     */
    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    public RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of FragmentRegisterBinding's constructor parameters. For
        // example, slot 2 is etCaptcha and slot 1 is etMobile, as the setTag calls below rely on.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageButton) bindings[9]
            , (AppCompatImageButton) bindings[8]
            , (TextView) bindings[17]
            , (AppCompatButton) bindings[18]
            , (TimerTextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (AppCompatCheckBox) bindings[12]
            , (AppCompatCheckBox) bindings[14]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[16]
            , (LinearLayoutCompat) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[10]
            );
        // Removes the tags used to find the three edit texts and the root; setRootTag then ties
        // the root to this binding.
        this.etCaptcha.setTag(null);
        this.etMobile.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass with bit 0x2. Only passes with that bit attach the three text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, which drops a pending 0x1. The 0x3 mask in
     * executeBindings still rereads the request, so nothing is missed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Variable id 7 is the only one accepted. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setRegisterReq((RegisterReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the request before marking the bit dirty, so the pass scheduled by requestRebind sees
     * it. notifyPropertyChanged(7) signals id 7 to observers.
     */
    @Override
    public void setRegisterReq(@Nullable RegisterReq RegisterReq) {
        this.registerReq = RegisterReq;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (the local field count is 0).
     * Calls to the request's own setters therefore never schedule a pass through this method.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so bits set by a setter
        // during this pass carry over to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registerReqSmsCode = null;
        java.lang.String registerReqMobile = null;
        java.lang.String registerReqPassword = null;
        RegisterReq registerReq = this.registerReq;

        // Example: setRegisterReq(r) leaves dirty at 0x1, and 0x1 & 0x3 = 1, so mobile, smsCode
        // and password are read. A null request leaves all three null, and the fields are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (registerReq != null) {
                    // read registerReq.smsCode
                    registerReqSmsCode = registerReq.getSmsCode();
                    // read registerReq.mobile
                    registerReqMobile = registerReq.getMobile();
                    // read registerReq.password
                    registerReqPassword = registerReq.getPassword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // In the first pass the texts are set before the watchers below are attached, so
            // filling the fields does not call the listeners.
            TextViewBindingAdapter.setText(this.etCaptcha, registerReqSmsCode);
            TextViewBindingAdapter.setText(this.etMobile, registerReqMobile);
            TextViewBindingAdapter.setText(this.etPassword, registerReqPassword);
        }
        // Example: a pass started by setRegisterReq has 0x1 & 0x2 = 0 and attaches nothing. That
        // is not needed, because each listener reads RegisterBinding.this.registerReq on every
        // change and so follows a newly set request.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is passed; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, smsCodeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordTextWatcher);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerReq
        flag 1 (0x2L): null
    flag mapping end*/
}
