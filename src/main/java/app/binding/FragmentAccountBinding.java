/*
 * Binds an app.account.User to the account screen's views. The constructor maps the inflated
 * layout into a 26-slot array, hands the views to the FragmentSettingPersonalBinding superclass by
 * position and marks everything dirty. setUser or setVariable(9, …) stores the user and sets a
 * dirty bit, then requestRebind schedules executeBindings. executeBindings reads each user field
 * once and pushes text, avatar and visibility to the views. After its initial value, mDirtyFlags
 * is read and written only inside synchronized(this) blocks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalor.nft.R;

public class FragmentAccountBinding extends FragmentSettingPersonalBinding {
  /**
   * No included layouts, so mapBindings has no nested bindings to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills, covering slots 8 to 25. Slots 0 to
   * 7 are not listed here, but the constructor reads them too and clears their tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.parent_user, 8);
    sViewsWithIds.put(R.id.but_entry_avatar, 9);
    sViewsWithIds.put(R.id.title_avatar, 10);
    sViewsWithIds.put(R.id.img_avatar_arrow, 11);
    sViewsWithIds.put(R.id.but_entry_nickname, 12);
    sViewsWithIds.put(R.id.title_nickname, 13);
    sViewsWithIds.put(R.id.img_nickname_arrow, 14);
    sViewsWithIds.put(R.id.but_entry_mobile, 15);
    sViewsWithIds.put(R.id.title_mobile, 16);
    sViewsWithIds.put(R.id.but_entry_nft_addr, 17);
    sViewsWithIds.put(R.id.title_nft_addr, 18);
    sViewsWithIds.put(R.id.img_nft_addr_arrow, 19);
    sViewsWithIds.put(R.id.parent_action, 20);
    sViewsWithIds.put(R.id.title_user_id, 21);
    sViewsWithIds.put(R.id.parent_invite_code, 22);
    sViewsWithIds.put(R.id.title_invite_code, 23);
    sViewsWithIds.put(R.id.title_delete, 24);
    sViewsWithIds.put(R.id.txt_delete, 25);
  }

  /**
   * With all bits set, a fresh binding reports pending work. The constructor then replaces this
   * value with 2 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mRootLayout;

  public FragmentAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the array length, one past the highest slot used (25).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public FragmentAccountBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super constructor takes views by position, so each index must match its parameter slot.
    // A wrong index fails with ClassCastException when the types differ, but binds the wrong view
    // silently when they agree.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (android.widget.RelativeLayout) bindings[12]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Clears the tags mapBindings used to find these views; setRootTag then links the root view to
    // this binding.
    this.nicknameText.setTag(null);
    this.avatarImage.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.saveText.setTag(null);
    this.cancelText.setTag(null);
    this.titleText.setTag(null);
    this.hintText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // Sets flag 2, so the first executeBindings runs the user block even when no user has been
    // set, leaving every text null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, whether from invalidateAll (2) or setUser (1), counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 stands for a full refresh; executeBindings tests mask 0x3, so it reacts to this bit
      // or to the setUser bit 0x1.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and reset under the lock. A setUser arriving mid-pass sets a new
      // bit and requests another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String valueUserAvatar = null;
    int valueUserMobileVisibilityViewVISIBLEViewGONE = 0;
    java.lang.String valueUserSuperUserCode = null;
    java.lang.String valueUserMobile = null;
    int valueUserNicknameVisibilityViewVISIBLEViewGONE = 0;
    java.lang.String valueUserNickname = null;
    // The user is read once into a local, so a whole pass works from one user even if setUser runs
    // meanwhile.
    app.account.User user = mUser;
    java.lang.String valueUserBasicMobileFixedParamString = null;
    java.lang.String valueUserBasicEmail = null;
    boolean javaLangStringUserMobileIsEmpty = false;
    java.lang.String valueUserBasicUserIdText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null user leaves every string null. TextUtils.isEmpty(null) is true, so a null user is
        // shown like one with no mobile.
        if (user != null) {
          // read user.email
          valueUserBasicEmail = user.getEmail();
          // read user.avatar
          valueUserAvatar = user.getAvatar();
          // read user.userIdText
          valueUserBasicUserIdText = user.getUserIdText();
          // read user.nickname
          valueUserNickname = user.getNickName();
          // read user.mobile
          valueUserMobile = user.getMobile();
          // read user.superUserCode
          valueUserSuperUserCode = user.getSuperUserCode();
        }


        valueUserBasicMobileFixedParamString = valueUserMobile;
        javaLangStringUserMobileIsEmpty = android.text.TextUtils.isEmpty(valueUserBasicMobileFixedParamString);
        if((dirtyFlags & 0x3L) != 0) {
            if(javaLangStringUserMobileIsEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x8L;
            }
        }


        // user.mobile is empty ? View.VISIBLE : View.GONE
        valueUserMobileVisibilityViewVISIBLEViewGONE = ((javaLangStringUserMobileIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // user.mobile is not empty ? View.VISIBLE : View.GONE
        valueUserNicknameVisibilityViewVISIBLEViewGONE = ((!javaLangStringUserMobileIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Example: with mobile "", isEmpty is true, so nicknameText is VISIBLE and cancelText is GONE
    // (its text is set to ""). With mobile "555", nicknameText is GONE and cancelText is VISIBLE
    // showing "555".
    if ((dirtyFlags & 0x3L) != 0) {
      this.nicknameText.setVisibility(valueUserMobileVisibilityViewVISIBLEViewGONE);
      // The avatar string may be null here when no user is set.
      app.binding2.DataBindingAdapters.loadAvatar(this.avatarImage, valueUserAvatar);
      // TextViewBindingAdapter.setText skips the update when the new text equals the current one.
      TextViewBindingAdapter.setText(this.saveText, valueUserSuperUserCode);
      TextViewBindingAdapter.setText(this.cancelText, valueUserBasicMobileFixedParamString);
      this.cancelText.setVisibility(valueUserNicknameVisibilityViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.titleText, valueUserBasicEmail);
      TextViewBindingAdapter.setText(this.hintText, valueUserNickname);
      TextViewBindingAdapter.setText(this.valueText, valueUserBasicUserIdText);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor was given 0 local fields, so no observed field can trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 9 is the user variable id, the same id setUser passes to notifyPropertyChanged. Any other
      // id returns false to show it was not accepted.
      if (9 == variableId) {
        // A non-null value that is not a User throws ClassCastException here.
        setUser((app.account.User) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable app.account.User User) {
    // Only the flag update is under the lock; the field itself is written outside it.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding hear property 9 change before the rebind is scheduled.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

}
