/*
 * Holds the views of one airdrop row and the single Airdrop that its layout binds. A subclass
 * supplies setAirdrop, and getAirdrop returns the value last stored in the protected field, or
 * null before the first set. The inflate overloads create a row from item_airdrop, and bind wraps
 * a row that already exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnorel.dxrepository.data.model.Airdrop;

/**
 * Data binding for R.layout.item_airdrop, bound to one Airdrop.
 */
public abstract class AirdropBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView txtState;

    @NonNull
    public final RoundedImageView imgCover;

    @NonNull
    public final TextView txtAssistCount;

    @NonNull
    public final TextView countdownView;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtDetail;

    @NonNull
    public final View vBottomLine;

    @NonNull
    public final View vLine;

    /**
     * This is the only bound variable; the countdown and assist-count views get their values from
     * it through the layout.
     */
    @Bindable
    protected Airdrop airdrop;

    public AirdropBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView txtState, RoundedImageView imgCover, TextView txtAssistCount, TextView countdownView, TextView txtTitle, TextView txtSubtitle, TextView txtDetail, View vBottomLine, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtState = txtState;
        this.imgCover = imgCover;
        this.txtAssistCount = txtAssistCount;
        this.countdownView = countdownView;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtDetail = txtDetail;
        this.vBottomLine = vBottomLine;
        this.vLine = vLine;
    }

    /**
     * An implementation must write the protected field so that getAirdrop sees the new value.
     */
    public abstract void setAirdrop(@Nullable Airdrop airdrop);

    @Nullable
    public Airdrop getAirdrop() {
        return airdrop;
    }

    @NonNull
    public static AirdropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AirdropBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Pass attachToRoot as false when a list adapter adds the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_airdrop, root, attachToRoot, component);
    }

    @NonNull
    public static AirdropBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With no parent to supply layout params, the root's layout_* attributes are ignored.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_airdrop, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from item_airdrop.
     */
    public static AirdropBindingBase bind(@NonNull View view) {
        return (AirdropBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_airdrop);
    }
}
