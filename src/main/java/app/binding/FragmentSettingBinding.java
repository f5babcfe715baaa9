/*
 * Concrete data binding for the settings screen layout, extending SettingBaseBinding. The
 * constructor maps the inflated tree into a fifteen-slot array, hands the slots to the base class
 * as its view fields, clears the mapping tags and marks everything dirty. The layout has no
 * variables and no observed fields, so the only work in executeBindings is filling tvVersion with
 * a formatted version string, and that runs only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingBinding extends SettingBaseBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that carry no binding expression to their slots in the bindings array;
   * slots 0 and 1 are not in this map and are filled from the layout's binding tags, with slot 0
   * being the root.
   */
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  @androidx.annotation.NonNull
  public final ConstraintLayout mboundView0;

  // bit 0 (0x1L): rebind everything
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanlalor.nft.R.id.parent_setting, 2);
    sViewsWithIds.put(com.lanlalor.nft.R.id.but_entry_personal_info, 3);
    sViewsWithIds.put(com.lanlalor.nft.R.id.title_personal, 4);
    sViewsWithIds.put(com.lanlalor.nft.R.id.but_entry_account, 5);
    sViewsWithIds.put(com.lanlalor.nft.R.id.title_avatar, 6);
    sViewsWithIds.put(com.lanlalor.nft.R.id.but_entry_cache, 7);
    sViewsWithIds.put(com.lanlalor.nft.R.id.title_cache, 8);
    sViewsWithIds.put(com.lanlalor.nft.R.id.txt_cache, 9);
    sViewsWithIds.put(com.lanlalor.nft.R.id.iv_more_cache, 10);
    sViewsWithIds.put(com.lanlalor.nft.R.id.but_entry_about, 11);
    sViewsWithIds.put(com.lanlalor.nft.R.id.title_version, 12);
    sViewsWithIds.put(com.lanlalor.nft.R.id.iv_more_about, 13);
    sViewsWithIds.put(com.lanlalor.nft.R.id.but_sign_out, 14);
  }

  public FragmentSettingBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 15 is the array size: one slot for each index from 0 to 14 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order, so the slot indices are not sequential;
    // each cast throws if the layout has a different view class under that id.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[3]
        , (AppCompatButton) bindings[14]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[10]
        , (LinearLayoutCompat) bindings[2]
        , (TextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags after mapping keeps them from being read as binding markers again;
    // setRootTag then links this binding to root so it can be found from the view.
    this.mboundView0.setTag(null);
    this.tvVersion.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(
      int variableId, @androidx.annotation.Nullable
       Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are read and cleared in one locked step, so a rebind requested while this method
        // runs sets fresh bits instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
            // Bit 0 is set only by invalidateAll, so the version text is written once per full
            // rebind; the string resource is formatted with a fixed literal argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, this.tvVersion.getResources().getString(com.lanlalor.nft.R.string.setting_app_version_current, "1.2.10"));
    }
  }
}
