/*
 * Binds one Airdrop model onto a list-row layout. setAirdrop stores the model, marks it changed
 * and asks for a rebind; executeBindings later copies its fields into the text and image views. A
 * long bit set records what changed: bit 0x1 for a new airdrop and 0x2 for a full invalidation.
 * Both bits lead to the same complete refresh. Setters and the binding pass read and write these
 * bits under the same lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Airdrop;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.DataBindingAdapters;

public class AirdropBinding extends AirdropBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.txt_expire_time, 8);
        sViewsWithIds.put(R.id.v_bottom_line, 9);
    }

    @NonNull
    public final ConstraintLayout root;
    /**
     * Starts with every bit set, so the binding counts as pending. The constructor's invalidateAll
     * then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public AirdropBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 must reach the highest index read below, os[9], or the casts would
        // run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AirdropBinding(DataBindingComponent bindingComponent, View root,
            Object[] os) {
        super(bindingComponent, root, 0,
                (TextView) os[6],
                (RoundedImageView) os[3],
                (TextView) os[5],
                (TextView) os[8],
                (TextView) os[2],
                (TextView) os[1],
                (TextView) os[4],
                (View) os[9],
                (View) os[7]);
        // Only the bound views and the root lose their tags. The three views found by ID are left
        // as they are.
        this.txtState.setTag(null);
        this.imgCover.setTag(null);
        this.root = (ConstraintLayout) os[0];
        this.root.setTag(null);
        this.txtAssistCount.setTag(null);
        this.txtTitle.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtDetail.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even if no airdrop is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setAirdrop((Airdrop) variable);
        } else {
            handled = false;
        }
        return handled;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAirdrop(@Nullable Airdrop airdrop) {
        // The field is written before the bit is raised, so a pass that sees 0x1 also reads this
        // airdrop. null is accepted.
        this.airdrop = airdrop;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs after this point raises
        // its bit again and gets its own pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Airdrop airdrop = this.airdrop;

        int assistedCount = 0;
        int assistLimit = 0;
        String subtitle = null;
        String image = null;
        String detail = null;
        String title = null;
        String assistCountText = null;

        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        if (dirtyFlagsAnd3 != 0) {
            // With a null airdrop every field keeps its default, so the count line below is still
            // built, from 0 and 0.
            if (airdrop != null) {
                assistedCount = airdrop.getAssistedCount();
                subtitle = airdrop.getValueName();
                assistLimit = airdrop.getGroupPeople();
                image = airdrop.getActivityMainImg();
                detail = airdrop.getGroupStatusText();
                title = airdrop.getActivityName();
            }
            // Example: 3 assisted out of a group of 5 passes 3 and 5 to txt_airdrop_assist_count.
            // The string is read through txtAssistCount's resources, so the view's current
            // configuration applies.
            assistCountText = txtAssistCount.getResources().getString(R.string.txt_airdrop_assist_count,
                    Integer.valueOf(assistedCount), Integer.valueOf(assistLimit));
        }
        if (dirtyFlagsAnd3 != 0) {
            // The status adapter receives the whole airdrop, which may be null, rather than a
            // single field.
            DataBindingAdapters.setAirdropStatusText(txtState, airdrop);
            DataBindingAdapters.loadImage(imgCover, image);
            TextViewBindingAdapter.setText(txtAssistCount, assistCountText);
            TextViewBindingAdapter.setText(txtTitle, title);
            TextViewBindingAdapter.setText(txtSubtitle, subtitle);
            TextViewBindingAdapter.setText(txtDetail, detail);
        }
    }
}
