/*
 * Binds one Order onto the order-detail screen. setOrder stores the order, raises bit 0x1 and
 * requests a rebind; executeBindings turns the order into texts, images and visibilities. Besides
 * the two change bits, executeBindings sets extra bits in its local copy of the flags to record
 * which branch showProduct, multiple and hasExtraInfo took. It then reads the order's cover data
 * only on the multiple branch. One order thus decides whether the header shows the order's own
 * cover values or its NFT product's, and whether the product block and the extra-info rows appear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Order;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.DataBindingAdapters;
import app.util.PriceFormatter;

public class OrderDetailBinding extends OrderDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views with IDs but no binding expression to slots 20 to 29 of the 30-slot array. Slots
     * 0 to 19 hold every view the binding writes to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_prompt, 20);
        sViewsWithIds.put(R.id.parent_product, 21);
        sViewsWithIds.put(R.id.img_bg, 22);
        sViewsWithIds.put(R.id.img_nft_bg, 23);
        sViewsWithIds.put(R.id.title_amount, 24);
        sViewsWithIds.put(R.id.title_quantity, 25);
        sViewsWithIds.put(R.id.title_create_time, 26);
        sViewsWithIds.put(R.id.title_pay_time, 27);
        sViewsWithIds.put(R.id.title_sn, 28);
        sViewsWithIds.put(R.id.title_pay_method, 29);
    }

    /**
     * All bits are set at construction. The constructor's invalidateAll narrows them to 0x2.
     */
    public long dirtyFlags = -1L;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] os) {
        super(bindingComponent, root, 0, (AppCompatButton) os[19], (EmptyLayout) os[0],
                (TextView) os[7], (RoundedImageView) os[22],
                (RoundedImageView) os[23], (RoundedImageView) os[9],
                (RoundedImageView) os[2], (RelativeLayout) os[18],
                (ConstraintLayout) os[21], (ConstraintLayout) os[8],
                (TextView) os[24], (TextView) os[26],
                (TextView) os[29], (TextView) os[27],
                (TextView) os[25], (TextView) os[28],
                (AppCompatTextView) os[3], (TextView) os[12],
                (TextView) os[14], (TextView) os[11],
                (TextView) os[10], (TextView) os[17],
                (TextView) os[15], (TextView) os[20],
                (TextView) os[5], (TextView) os[13],
                (TextView) os[16], (TextView) os[1],
                (TextView) os[4], (View) os[6]);
        // Tags are cleared only on the views in slots 0 to 19. The ones found by ID keep theirs.
        this.btnAction.setTag(null);
        this.emptyLayout.setTag(null);
        this.txtExtraTitle.setTag(null);
        this.imgProduct.setTag(null);
        this.imgHeader.setTag(null);
        this.layoutProduct.setTag(null);
        this.parentExtra.setTag(null);
        this.tvMultipleTag.setTag(null);
        this.txtAmount.setTag(null);
        this.txtCreateTime.setTag(null);
        this.txtProductTitle.setTag(null);
        this.txtProductSubtitle.setTag(null);
        this.txtPayMethod.setTag(null);
        this.txtPayTime.setTag(null);
        this.txtHeaderTitle.setTag(null);
        this.txtQuantity.setTag(null);
        this.txtSn.setTag(null);
        this.txtStatus.setTag(null);
        this.txtHeaderSubtitle.setTag(null);
        this.lineExtra.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 4 maps to the order. Any other id leaves the order unchanged and
        // returns false.
        if (4 == variableId) {
            setOrder((Order) variable);
            handled = true;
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
    public void setOrder(@Nullable Order order) {
        // The field is written before the bit is raised, so a pass that sees 0x1 also reads this
        // order.
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setOrder that arrives after this
        // point schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Order order = this.order;
        String sn = null;
        boolean showProduct = false;
        boolean multiple = false;
        String productTitle = null;
        String amountText = null;
        String quantityText = null;
        String productImage = null;
        int payMethod = 0;
        String statusText = null;
        String payTime = null;
        String createTime = null;
        String productSubtitle = null;
        int multipleVisibility = 0;
        int extraVisibility = 0;
        // Stays GONE only when the product is not forced visible and the order is multiple
        int fallbackVisibility = 8;
        int productLayoutVisibility = 0;

        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        if (dirtyFlagsAnd3 != 0) {
            Order.NFTProduct nftProduct = null;
            String amount = null;
            List<Order.Product> products = null;
            boolean hasExtraInfo = false;
            // With a null order, showProduct, multiple and hasExtraInfo all stay false. The
            // product block then shows, the multiple tag and extra rows are hidden, quantity reads
            // "0" and the amount formatter receives null.
            if (order != null) {
                nftProduct = order.getNftProduct();
                sn = order.getSn();
                showProduct = order.isShowProduct();
                amount = order.getAmount();
                multiple = order.isMultiple();
                payMethod = order.getPayMethod();
                statusText = order.getStatusText();
                products = order.getProducts();
                payTime = order.getPayTime();
                hasExtraInfo = order.hasExtraInfo();
                createTime = order.getCreateTime();
            }
            if (dirtyFlagsAnd3 != 0) {
                // Records whether showProduct held. Bit 0x40, meaning not forced visible, is the
                // one the fallback check below tests.
                if (showProduct) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x200, 0x2000 and 0x8000 gate reading the order's cover title, image and
                // subtitle below. They are set only when the order is multiple.
                if (multiple) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            long dirtyFlagsAnd40 = dirtyFlags & 0x40L;
            if (dirtyFlagsAnd40 != 0) {
                if (multiple) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasExtraInfo) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A null NFT product leaves the product title, subtitle and image null. For a
            // non-multiple order these nulls also become the header values.
            if (nftProduct != null) {
                productImage = nftProduct.getImage();
                productSubtitle = nftProduct.getSubtitle();
                productTitle = nftProduct.getTitle();
            }
            // The formatted amount is inserted into txt_order_detail_amount. Quantity is just the
            // product list size, so a null list shows "0" and a list of 3 shows "3".
            String formattedAmount = PriceFormatter.formatAmountText(amount);
            multipleVisibility = multiple ? 0 : 8;
            // One value drives the extra title, its container and the separator line together, so
            // all three appear or disappear at once.
            extraVisibility = hasExtraInfo ? 0 : 8;
            int productCount = products != null ? products.size() : 0;
            amountText = txtAmount.getResources().getString(R.string.txt_order_detail_amount, formattedAmount);
            quantityText = String.valueOf(productCount);
        }
        // The cover image is fetched from the order only when the multiple bits were set in this
        // pass, so a single-product order never calls getCoverImage.
        String coverImage = (dirtyFlags & 0x2000L) != 0 && order != null ? order.getCoverImage() : null;
        String coverSubtitle = (dirtyFlags & 0x8000L) != 0 && order != null ? order.getCoverSubtitle() : null;
        // Example: showProduct false with multiple true keeps 8, and layoutProduct is hidden.
        // showProduct false with multiple false gives 0, and the block shows.
        if ((dirtyFlags & 0x40L) == 0 || !multiple) {
            fallbackVisibility = 0;
        }
        String coverTitle = (dirtyFlags & 0x200L) != 0 && order != null ? order.getCoverTitle() : null;
        String headerTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // When showProduct is true the layout keeps its default of 0 and the block is visible
            // whatever multiple is.
            if (!showProduct) {
                productLayoutVisibility = fallbackVisibility;
            }
            // A multiple order heads the screen with its own cover title, image and subtitle. A
            // single order uses its NFT product's title, image and subtitle instead.
            headerTitle = multiple ? coverTitle : productTitle;
            if (!multiple) {
                coverImage = productImage;
            }
            if (!multiple) {
                coverSubtitle = productSubtitle;
            }
        } else {
            // No rebind is due on this path, so these values are never used; the view updates
            // below are skipped as well.
            coverSubtitle = null;
            coverImage = null;
            productLayoutVisibility = 0;
        }
        if (dirtyFlagsAnd3 != 0) {
            // The action button and, further down, the status icon receive the whole order, which
            // may be null.
            DataBindingAdapters.setOrderDetailAction(this.btnAction, order);
            this.txtExtraTitle.setVisibility(extraVisibility);
            DataBindingAdapters.loadImage(this.imgProduct, productImage);
            DataBindingAdapters.loadImage(this.imgHeader, coverImage);
            this.layoutProduct.setVisibility(productLayoutVisibility);
            this.parentExtra.setVisibility(extraVisibility);
            this.tvMultipleTag.setVisibility(multipleVisibility);
            TextViewBindingAdapter.setText(this.txtAmount, amountText);
            TextViewBindingAdapter.setText(this.txtCreateTime, createTime);
            TextViewBindingAdapter.setText(this.txtProductTitle, productTitle);
            TextViewBindingAdapter.setText(this.txtProductSubtitle, productSubtitle);
            DataBindingAdapters.setPaymentMethodText(this.txtPayMethod, payMethod);
            TextViewBindingAdapter.setText(this.txtPayTime, payTime);
            TextViewBindingAdapter.setText(this.txtHeaderTitle, headerTitle);
            TextViewBindingAdapter.setText(this.txtQuantity, quantityText);
            TextViewBindingAdapter.setText(this.txtSn, sn);
            TextViewBindingAdapter.setText(this.txtStatus, statusText);
            // Applied to txtStatus after its text, so both the text and the icon come from the
            // same order.
            DataBindingAdapters.setOrderStatusIcon(this.txtStatus, order);
            TextViewBindingAdapter.setText(this.txtHeaderSubtitle, coverSubtitle);
            this.lineExtra.setVisibility(extraVisibility);
        }
    }
}
