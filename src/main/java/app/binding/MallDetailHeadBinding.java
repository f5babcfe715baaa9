/*
 * Holds the views of the mall product detail header together with the NFTProduct they show. The
 * views are a frame layout, an avatar, a label, three constraint sections, two icons, eight text
 * views, a divider and a web view. Every static bind and inflate method reaches ViewDataBinding
 * with item_mall_detail_head_model, using the default binding component unless one is passed, and
 * gets the concrete subclass back. That subclass implements setProduct, and getProduct returns
 * whatever it stored in the bindable product field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.melnorel.dxui.label.LabelView;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MallDetailHeadBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LabelView label;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ConstraintLayout layoutMiddle;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView extraText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final View divider;

    /**
     * This is the WebView class of the imported SDK package, not android.webkit.WebView, so its
     * API follows that package.
     */
    @NonNull
    public final WebView webView;
    /**
     * Nothing in this class assigns it. getProduct returns the subclass's stored value, and null
     * until one is set.
     */
    @Bindable
    protected NFTProduct product;

    /**
     * Stores each view that the concrete subclass found. The parameter order is the contract the
     * subclass must follow when it passes them in.
     */
    public MallDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout frame, CircleImageView avatar, LabelView label,
                                    ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom,
                                    AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView nameText,
                                    AppCompatTextView priceText, AppCompatTextView titleText, AppCompatTextView tagText,
                                    AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView extraText,
                                    AppCompatTextView footerText, View divider, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.avatar = avatar;
        this.label = label;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.nameText = nameText;
        this.priceText = priceText;
        this.titleText = titleText;
        this.tagText = tagText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.divider = divider;
        this.webView = webView;
    }

    /**
     * Implemented by the layout-specific binding and accepts null.
     */
    public abstract void setProduct(@Nullable NFTProduct product);

    @Nullable
    public NFTProduct getProduct() {
        return product;
    }

    /**
     * Uses the default binding component. The view must be the root of
     * item_mall_detail_head_model.
     */
    public static MallDetailHeadBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallDetailHeadBinding bindWith(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The layout is named through the fully qualified R class because this file imports no R.
        return ((MallDetailHeadBinding) (ViewDataBinding.bind(bindingComponent, view, com.lanlalor.nft.R.layout.item_mall_detail_head_model)));
    }

    @NonNull
    public static MallDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallDetailHeadBinding inflateAttach(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent. Otherwise parent only supplies the
        // layout params.
        return inflateAttachWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallDetailHeadBinding inflateAttachWith(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding class registered for this layout
        // id.
        return ((MallDetailHeadBinding) (ViewDataBinding.inflateInternal(inflater, com.lanlalor.nft.R.layout.item_mall_detail_head_model, parent, attachToParent, bindingComponent)));
    }

    @Deprecated
    @NonNull
    public static MallDetailHeadBinding inflateWith(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Same as inflateAttachWith with a null parent and attachToParent false.
        return ((MallDetailHeadBinding) (ViewDataBinding.inflateInternal(inflater, com.lanlalor.nft.R.layout.item_mall_detail_head_model, null, false, bindingComponent)));
    }
}
