/*
 * Declares the data-binding contract for one collected-product list item built from
 * item_main_collect_2. The item exposes a rounded image, three text views, a divider and a
 * bindable CollectionOuterProduct. Inflation and binding go through ViewDataBinding, using
 * DataBindingUtil's default component unless a component is passed in. The product is read with
 * getCollectionProduct and written only through the abstract setter that a subclass implements.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.CollectionOuterProduct;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;

public abstract class ItemMainCollectBinding extends ViewDataBinding {
    @NonNull
    public final MyRoundedImageView productImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final View divider;
    /**
     * Null until setCollectionProduct stores a value, so getCollectionProduct returns null on a
     * freshly inflated item.
     */
    @Bindable
    public CollectionOuterProduct mCollectionProduct;

    public ItemMainCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MyRoundedImageView productImage, AppCompatTextView nameText,
                                  AppCompatTextView priceText, AppCompatTextView timeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.divider = divider;
    }

    @NonNull
    public static ItemMainCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Delegates with the default component, so both three-argument and four-argument calls end
        // in the same inflateInternal call on item_main_collect_2.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainCollectBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainCollectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Every inflate and bind path in this class names the same item_main_collect_2 layout id,
        // so they all produce bindings for the same view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect_2, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemMainCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect_2, root, attachToRoot, component);
    }

    /**
     * Shortcut for binding an existing item view, for example a recycled row, with the default
     * component.
     */
    public static ItemMainCollectBinding bindDefault(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type for the
        // given layout id.
        return (ItemMainCollectBinding) ViewDataBinding.bind(component, view, R.layout.item_main_collect_2);
    }

    @Nullable
    public CollectionOuterProduct getCollectionProduct() {
        return mCollectionProduct;
    }

    public abstract void setCollectionProduct(@Nullable CollectionOuterProduct collectionOuterProduct);
}
