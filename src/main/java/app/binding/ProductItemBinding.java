/*
 * Binds one NFTProduct to a mall list item: an image, a title row with a rise or fall icon and
 * colour, a price, a limited-stock line and a platform badge. setProduct stores the product, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 and is called by the
 * constructor. executeBindings snapshots and clears the flags under the lock. When either bit is
 * set, it derives every display value from the product and writes them all to the views in one
 * block. With a null product the derived values fall back to defaults rather than being skipped.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.DataBindingAdapters;
import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import app.util.PriceFormatter;

public class ProductItemBinding extends ItemMainMallProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the sales name and price unit are found by id (slots 6 and 7). Slots 1 to 5 are the
        // bound views and slot 0 is the root, for 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sales_name, 6);
        sViewsWithIds.put(R.id.tv_price_unit, 7);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mRootContainer;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ProductItemBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: image at slot 1, then slots 2 and
        // 5, price unit at 7, sales name at 6, then slots 4 and 3.
        super(bindingComponent, root, 0
                , (MyRoundedImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[3]
        );
        // image is a superclass field already set by super, so its tag can be cleared before
        // mRootContainer is assigned.
        this.image.setTag(null);
        this.mRootContainer = (FrameLayout)bindings[0];
        this.mRootContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.salesText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the product; any other id returns false.
        if (5 == variableId) {
            setProduct((NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProduct(@Nullable NFTProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The bit is set before requestRebind, so the next pass rereads the product.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps a concurrent setProduct from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String productImgUrl = null;
            java.lang.Double productPrice = null;
            java.lang.String productTitle = null;
            java.lang.String productTagName = null;
            java.lang.String productPlatformName = null;
            boolean productRateIncrease = false;
            boolean productImgUrlNotNull = false;
            long productStockCount = 0L;
            int titleTextColor = 0;
            int titleTextVisibility = 0;
            Drawable titleTextDrawable = null;
            java.lang.String productPriceText = null;
            java.lang.String androidStringsTxtMallDetailLimitedStockProductStockCount = null;
            NFTProduct product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null product leaves the url, price and tag name null, rateIncrease false and
                // the stock count 0. The block still runs on these defaults, giving the reduce
                // icon, the secondary colour, a stock count of 0 and a hidden title row.
                if(product != null) {
                    // read product.imgUrl
                    productImgUrl = product.getImgUrl();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.platformName
                    productPlatformName = product.getPlatformName();
                    // read product.rateIncrease
                    productRateIncrease = product.isRateIncrease();
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.tagName
                    productTagName = product.getTagName();
                    // read product.stockCount
                    productStockCount = product.getStockCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productRateIncrease) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
                // Computed from the url read above. Without a url, productImgUrl falls back to the
                // tag name later in this block, so this line has to stay before that.
                productImgUrlNotNull = productImgUrl != null;

                // productPrice is a boxed Double. It stays null when there is no product, and that
                // null is what reaches formatPrice.
                productPriceText = PriceFormatter.formatPrice(productPrice);

                // A rising rate picks the red price colour; any other case picks the secondary
                // text colour.
                titleTextColor = productRateIncrease
                ? ViewDataBinding.getColorFromResource(titleText, com.melnorel.dxui.R.color.red_price)
                : ViewDataBinding.getColorFromResource(titleText, R.color.txt_secondary_color);

                // The same flag picks the end drawable: the increase icon when the rate rises, the
                // reduce icon otherwise.
                titleTextDrawable = AppCompatResources.getDrawable(titleText.getContext(),
                        productRateIncrease ? R.drawable.ic_mall_rate_increase : R.drawable.ic_mall_rate_reduce);

                // The long stock count fills the txt_mall_detail_limited_stock format string; a
                // count of 12 is substituted as 12.
                androidStringsTxtMallDetailLimitedStockProductStockCount = salesText.getResources().getString(R.string.txt_mall_detail_limited_stock, productStockCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(productImgUrlNotNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // the title row is only shown when the product has an image url
                titleTextVisibility = productImgUrlNotNull ? View.VISIBLE : View.GONE;

                // The image loader gets the tag name when the url is null, so it receives null
                // only when both the url and the tag name are null.
                productImgUrl = productImgUrlNotNull ? productImgUrl : productTagName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // All view writes share one guard. titleText gets its text, end drawable, colour
                // and visibility together, so they always come from the same product.
                DataBindingAdapters.loadImage(this.image, productImgUrl);
                TextViewBindingAdapter.setText(this.titleText, productTitle);
                TextViewBindingAdapter.setDrawableEnd(this.titleText, titleTextDrawable);
                this.titleText.setTextColor(titleTextColor);
                this.titleText.setVisibility(titleTextVisibility);
                TextViewBindingAdapter.setText(this.subtitleText, productPriceText);
                TextViewBindingAdapter.setText(this.salesText, androidStringsTxtMallDetailLimitedStockProductStockCount);
                TextViewBindingAdapter.setText(this.badgeText, productPlatformName);
        }
    }
}
