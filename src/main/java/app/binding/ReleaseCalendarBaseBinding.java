/*
 * Declares the data binding for one release-calendar entry: nine view references fixed at
 * construction and a nullable CalendarNft variable. The static factories inflate or bind
 * item_release_collection through ViewDataBinding and cast the result to this type, which at run
 * time is the concrete subclass. That subclass implements setCalendarNft, which is how the entry
 * reaches the binding; getCalendarNft reads back what was stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.melnorel.dxrepository.data.model.ReleaseCalendar;

/**
 * Data binding for R.layout.item_release_collection, bound to one calendar NFT.
 */
public abstract class ReleaseCalendarBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgEndBg;

    @NonNull
    public final MyRoundedImageView ivCover;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvBoxFlag;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceUnit;

    @NonNull
    public final AppCompatTextView tvRelease;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Holds the last value given to setCalendarNft, which getCalendarNft returns unchanged; null
     * until an entry is set.
     */
    @Bindable
    protected ReleaseCalendar.CalendarNft calendarNft;

    /**
     * The views are assigned once in the order of the parameter list, so a subclass must pass them
     * in exactly this order. Since the fields are final, a binding always refers to the views of
     * the tree it was built from.
     */
    public ReleaseCalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgEndBg, MyRoundedImageView ivCover, AppCompatImageView ivIcon, AppCompatTextView tvBoxFlag, AppCompatTextView tvPrice, AppCompatTextView tvPriceUnit, AppCompatTextView tvRelease, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEndBg = imgEndBg;
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.tvBoxFlag = tvBoxFlag;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvRelease = tvRelease;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract; the subclass stores the entry and decides what rebinding follows.
     */
    public abstract void setCalendarNft(@Nullable ReleaseCalendar.CalendarNft calendarNft);

    @Nullable
    public ReleaseCalendar.CalendarNft getCalendarNft() {
        return calendarNft;
    }

    @NonNull
    public static ReleaseCalendarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the globally registered default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReleaseCalendarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_release_collection; root receives the view only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_release_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ReleaseCalendarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters apply and the caller must attach
        // the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_release_collection, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ReleaseCalendarBaseBinding bind(@NonNull View view) {
        // The view must be the root of an item_release_collection layout, or the cast fails.
        return (ReleaseCalendarBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_release_collection);
    }
}
