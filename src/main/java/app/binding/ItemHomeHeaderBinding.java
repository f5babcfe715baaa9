/*
 * Gives typed access to a header layout with a Banner and a tips row of an icon and a text, all
 * under a LinearLayoutCompat root. inflate inflates without attaching, adds the root to the parent
 * when asked, and calls bind. bind requires all four children by id in the order banner, tips row,
 * icon, text. It throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.youth.banner.Banner;

/**
 * View binding for R.layout.layout_home_header, included in the home screens: the banner and the risk tips.
 */
public final class ItemHomeHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Banner bannerTop;

    /**
     * Required by bind under ll_tips like the other children, so removing it from the layout makes
     * bind throw.
     */
    @NonNull
    public final LinearLayoutCompat llTips;

    @NonNull
    public final AppCompatImageView tipsIcon;

    @NonNull
    public final AppCompatTextView tipsText;

    private ItemHomeHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner bannerTop, @NonNull LinearLayoutCompat llTips, @NonNull AppCompatImageView tipsIcon, @NonNull AppCompatTextView tipsText) {
        this.rootView = rootView;
        this.bannerTop = bannerTop;
        this.llTips = llTips;
        this.tipsIcon = tipsIcon;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the header root, not the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner_top;
            Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            // The icon and text are looked up under iv_tips and tv_tips, which differ from the
            // field names tipsIcon and tipsText.
            id = R.id.iv_tips;
            AppCompatImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (tipsIcon == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; a root of any other type throws
            // ClassCastException here.
            return new ItemHomeHeaderBinding((LinearLayoutCompat) rootView, bannerTop, llTips, tipsIcon, tipsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
