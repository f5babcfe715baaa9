/*
 * Implements the featured-item binding: it maps the inflated views into a slot array and tracks
 * changes with two dirty bits. On executeBindings it copies the cover URL, title and subtitle from
 * the current FeaturedContent into the image and text views. setFeaturedContent and invalidateAll
 * each set a bit and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, so a value set during a pass is picked up by the next one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.FeaturedContent;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

import app.binding2.DataBindingAdapters;

public class ItemHomeFeaturedDetailBinding extends ItemHomeFeaturedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only img_end_bg is looked up by id, into slot 4. The root and the three views with
        // expressions reach slots 0 to 3 through the binding tags that mapBindings reads.
        sViewsWithIds.put(R.id.img_end_bg, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // state
    public long dirtyFlags = -1L;

    public ItemHomeFeaturedDetailBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot count is 5 because the highest index used is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public ItemHomeFeaturedDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (MyRoundedImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views. setRootTag then marks the
        // root so the binding can be retrieved from it.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);

        // Sets the full-refresh bit so the first executeBindings updates the views even before any
        // content is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFeaturedContent((FeaturedContent) variable);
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
            // Bit 0x2 means refresh everything and setFeaturedContent uses 0x1; executeBindings
            // tests both bits at once with mask 3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFeaturedContent(@Nullable FeaturedContent featuredContent) {
        this.featuredContent = featuredContent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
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
        // 读 字段
        FeaturedContent featuredContent = this.featuredContent;

        String coverUrl = null;
        String subtitle = null;
        String title = null;

        // With null content all three strings stay null and are still applied. For example,
        // setFeaturedContent(null) leaves flags at 0x1, 0x1 & 3 is non-zero, loadImage receives a
        // null URL, and both texts are set to null.
        if ((dirtyFlags & 3L) != 0) {
            if (featuredContent != null) {
                subtitle = featuredContent.getSubtitle();
                coverUrl = featuredContent.getCoverUrl();
                title = featuredContent.getTitle();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            DataBindingAdapters.loadImage(this.coverImage, coverUrl);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable fields are registered and there is nothing to
        // react to.
        return false;
    }
}
