/*
 * Resolves a root view that the data-binding runtime has inflated to the generated binding object
 * for its layout, and maps the other way from a root tag string to its layout resource ID.
 * getDataBinder first turns the resource ID into a dense case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag names the same layout and
 * constructs the matching app.binding class. getLayoutId reads the tag-to-resource table in
 * InnerLayoutIdLookup, convertBrIdToString reads the one-entry InnerBrLookup, and
 * collectDependencies adds one further mapper from the com.melnorel.dxui package. All tables are
 * static, filled once in class initialisers and only read afterward, so the lists of 46 layouts
 * must be edited together.
 */
package com.lanlalor.nft;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts, recognised by their root tag "layout/<name>_0", to their
 * binding classes in app.binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Dense case numbers for the switch in getDataBinder, one per data-binding layout, numbered 1
     * to 46 in the order of the layout names. They start at 1 because SparseIntArray.get returns 0
     * for a key it does not hold, so 0 has to mean an unknown layout. Adding a layout means a new
     * constant here, a put in the static block below, a switch case and a tag entry in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_FRAGMENT_GIFT = 1;
    private static final int LAYOUT_FRAGMENT_LOGIN_ACCOUNT = 2;
    private static final int LAYOUT_FRAGMENT_LOGIN_MOBILE = 3;
    private static final int LAYOUT_FRAGMENT_MALL_DETAIL = 4;
    private static final int LAYOUT_FRAGMENT_ORDER_DETAIL = 5;
    private static final int LAYOUT_FRAGMENT_PRODUCT_DETAIL = 6;
    private static final int LAYOUT_FRAGMENT_REGISTER = 7;
    private static final int LAYOUT_FRAGMENT_SETTING = 8;
    private static final int LAYOUT_FRAGMENT_SETTING_ABOUT = 9;
    private static final int LAYOUT_FRAGMENT_SETTING_PERSONAL = 10;
    private static final int LAYOUT_FRAGMENT_SETTING_SECURITY = 11;
    private static final int LAYOUT_FRAGMENT_USER = 12;
    private static final int LAYOUT_ITEM_AIRDROP = 13;
    private static final int LAYOUT_ITEM_BALANCE = 14;
    private static final int LAYOUT_ITEM_BALANCE_WITHDRAW_RECORD = 15;
    private static final int LAYOUT_ITEM_BALANCE_WITHDRAW_SCHEDULE = 16;
    private static final int LAYOUT_ITEM_GAME_DETAIL_SCALE_IMAGE_PAGE = 17;
    private static final int LAYOUT_ITEM_GIFT_RECORD = 18;
    private static final int LAYOUT_ITEM_HOME_CALENDAR = 19;
    private static final int LAYOUT_ITEM_HOME_DIGITAL = 20;
    private static final int LAYOUT_ITEM_HOME_FEATURED = 21;
    private static final int LAYOUT_ITEM_MAIN_COLLECT = 22;
    private static final int LAYOUT_ITEM_MAIN_COLLECT_2 = 23;
    private static final int LAYOUT_ITEM_MAIN_COLLECT_DIGITAL = 24;
    private static final int LAYOUT_ITEM_MAIN_COLLECT_PET = 25;
    private static final int LAYOUT_ITEM_MAIN_COLLECT_PROP = 26;
    private static final int LAYOUT_ITEM_MAIN_MALL_PRODUCT = 27;
    private static final int LAYOUT_ITEM_MALL_DETAIL_HEAD_IMAGE = 28;
    private static final int LAYOUT_ITEM_MALL_DETAIL_HEAD_MODEL = 29;
    private static final int LAYOUT_ITEM_MALL_DETAIL_PROXY = 30;
    private static final int LAYOUT_ITEM_MALL_DETAIL_SELL = 31;
    private static final int LAYOUT_ITEM_MALL_DETAIL_STORY = 32;
    private static final int LAYOUT_ITEM_MALL_DETAIL_STORY_PICTURE = 33;
    private static final int LAYOUT_ITEM_MALL_SORT_LABEL = 34;
    private static final int LAYOUT_ITEM_PRODUCT_DETAIL_HEAD_IMAGE = 35;
    private static final int LAYOUT_ITEM_PRODUCT_DETAIL_PICRURE_END = 36;
    private static final int LAYOUT_ITEM_PRODUCT_DETAIL_PICTURE = 37;
    private static final int LAYOUT_ITEM_PRODUCT_DETAIL_PICTURE_START = 38;
    private static final int LAYOUT_ITEM_RECEIVED_GIFT = 39;
    private static final int LAYOUT_ITEM_RELEASE_COLLECTION = 40;
    private static final int LAYOUT_ITEM_RELEASE_COLLECTION2 = 41;
    private static final int LAYOUT_ITEM_RELEASE_RECENTLY = 42;
    private static final int LAYOUT_ITEM_RELEASE_TIMELINE = 43;
    private static final int LAYOUT_ITEM_RESELL_RECORD = 44;
    private static final int LAYOUT_ITEM_USER_FUNCTIONS_2 = 45;
    private static final int LAYOUT_ITEM_USER_ORDER = 46;

    /**
     * R.layout IDs are large values chosen at build time, so they cannot serve as switch cases in
     * the order needed here; this table translates each one to its case number and is sized for
     * the 46 entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

    static {
        // Runs once, when the class is initialised. Each resource ID is put once, so every later
        // get returns exactly one case number or the default 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENT_GIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_account, LAYOUT_FRAGMENT_LOGIN_ACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_mobile, LAYOUT_FRAGMENT_LOGIN_MOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_detail, LAYOUT_FRAGMENT_MALL_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENT_ORDER_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENT_PRODUCT_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENT_REGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENT_SETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_about, LAYOUT_FRAGMENT_SETTING_ABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_personal, LAYOUT_FRAGMENT_SETTING_PERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_security, LAYOUT_FRAGMENT_SETTING_SECURITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENT_USER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airdrop, LAYOUT_ITEM_AIRDROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance, LAYOUT_ITEM_BALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_withdraw_record, LAYOUT_ITEM_BALANCE_WITHDRAW_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_withdraw_schedule, LAYOUT_ITEM_BALANCE_WITHDRAW_SCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_scale_image_page, LAYOUT_ITEM_GAME_DETAIL_SCALE_IMAGE_PAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_record, LAYOUT_ITEM_GIFT_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_calendar, LAYOUT_ITEM_HOME_CALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_digital, LAYOUT_ITEM_HOME_DIGITAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_featured, LAYOUT_ITEM_HOME_FEATURED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_collect, LAYOUT_ITEM_MAIN_COLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_collect_2, LAYOUT_ITEM_MAIN_COLLECT_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_collect_digital, LAYOUT_ITEM_MAIN_COLLECT_DIGITAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_collect_pet, LAYOUT_ITEM_MAIN_COLLECT_PET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_collect_prop, LAYOUT_ITEM_MAIN_COLLECT_PROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_mall_product, LAYOUT_ITEM_MAIN_MALL_PRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_detail_head_image, LAYOUT_ITEM_MALL_DETAIL_HEAD_IMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_detail_head_model, LAYOUT_ITEM_MALL_DETAIL_HEAD_MODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_detail_proxy, LAYOUT_ITEM_MALL_DETAIL_PROXY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_detail_sell, LAYOUT_ITEM_MALL_DETAIL_SELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_detail_story, LAYOUT_ITEM_MALL_DETAIL_STORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_detail_story_picture, LAYOUT_ITEM_MALL_DETAIL_STORY_PICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_sort_label, LAYOUT_ITEM_MALL_SORT_LABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_head_image, LAYOUT_ITEM_PRODUCT_DETAIL_HEAD_IMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_picrure_end, LAYOUT_ITEM_PRODUCT_DETAIL_PICRURE_END);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_picture, LAYOUT_ITEM_PRODUCT_DETAIL_PICTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_picture_start, LAYOUT_ITEM_PRODUCT_DETAIL_PICTURE_START);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_gift, LAYOUT_ITEM_RECEIVED_GIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_collection, LAYOUT_ITEM_RELEASE_COLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_collection2, LAYOUT_ITEM_RELEASE_COLLECTION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_recently, LAYOUT_ITEM_RELEASE_RECENTLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_timeline, LAYOUT_ITEM_RELEASE_TIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resell_record, LAYOUT_ITEM_RESELL_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_functions_2, LAYOUT_ITEM_USER_FUNCTIONS_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_order, LAYOUT_ITEM_USER_ORDER);
    }

    /**
     * Called with the root view of an inflated layout and that layout's resource ID. For a known
     * layout it checks the root's tag and builds the binding, passing the component and the view
     * to the binding's constructor; for any other layout it returns null. Example: layoutId
     * R.layout.item_balance gives case 14, LAYOUT_ITEM_BALANCE. The tag must then be
     * "layout/item_balance_0", and the result is a new BalanceLogItemBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 0 when layoutId is not one of the 46 layouts, because SparseIntArray.get defaults to 0
        // for a missing key.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts skip the tag check entirely and fall through to return null, so a view
        // with no tag is an error only for layouts this mapper owns.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout the tag is required; without one the view cannot be matched to
            // its layout, so the call throws rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with the one string its layout must carry, "layout/" plus
            // the layout name plus "_0". equals is called on the literal, so a tag of any type is
            // compared without a cast, and a tag that is not an equal String simply fails the
            // match.
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENT_GIFT: {
                    if ("layout/fragment_gift_0".equals(tag)) {
                        // Binding class names need not follow layout names: fragment_gift is bound
                        // by BlockchainAddressBinding. The pairing has to be read from this switch
                        // rather than derived from the layout name.
                        return new app.binding.BlockchainAddressBinding(component, view);
                    }
                    // A tag that is present but names a different layout from layoutId ends here.
                    // The message shows the tag actually found, so the mismatch can be traced from
                    // the exception alone.
                    throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_LOGIN_ACCOUNT: {
                    if ("layout/fragment_login_account_0".equals(tag)) {
                        return new app.binding.LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_LOGIN_MOBILE: {
                    if ("layout/fragment_login_mobile_0".equals(tag)) {
                        // Both login layouts share the fragment_login prefix but map to separate
                        // cases and classes; a tag written for one does not pass the other's
                        // check.
                        return new app.binding.MobileLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_mobile is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_MALL_DETAIL: {
                    if ("layout/fragment_mall_detail_0".equals(tag)) {
                        return new app.binding.FragmentMallDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mall_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_ORDER_DETAIL: {
                    if ("layout/fragment_order_detail_0".equals(tag)) {
                        return new app.binding.OrderDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_PRODUCT_DETAIL: {
                    if ("layout/fragment_product_detail_0".equals(tag)) {
                        return new app.binding.ProductDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_REGISTER: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new app.binding.RegisterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_SETTING: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        // fragment_setting and its three sub-layouts each have their own tag. A
                        // prefix match is never used, so "layout/fragment_setting_0" cannot
                        // satisfy the fragment_setting_about case or any other.
                        return new app.binding.FragmentSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_SETTING_ABOUT: {
                    if ("layout/fragment_setting_about_0".equals(tag)) {
                        return new app.binding.AboutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_about is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_SETTING_PERSONAL: {
                    if ("layout/fragment_setting_personal_0".equals(tag)) {
                        // fragment_setting_personal is bound by FragmentAccountBinding and
                        // fragment_user, below, by FragmentMineBinding. Renaming a layout means
                        // changing its tag string, its message and possibly the class named in its
                        // case as well.
                        return new app.binding.FragmentAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_personal is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_SETTING_SECURITY: {
                    if ("layout/fragment_setting_security_0".equals(tag)) {
                        return new app.binding.SecuritySettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_security is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENT_USER: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        return new app.binding.FragmentMineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_AIRDROP: {
                    if ("layout/item_airdrop_0".equals(tag)) {
                        return new app.binding.AirdropBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_airdrop is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_BALANCE: {
                    if ("layout/item_balance_0".equals(tag)) {
                        return new app.binding.BalanceLogItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_BALANCE_WITHDRAW_RECORD: {
                    if ("layout/item_balance_withdraw_record_0".equals(tag)) {
                        return new app.binding.ItemBalanceWithdrawRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_balance_withdraw_record is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_BALANCE_WITHDRAW_SCHEDULE: {
                    if ("layout/item_balance_withdraw_schedule_0".equals(tag)) {
                        return new app.binding.BalanceWithdrawScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_balance_withdraw_schedule is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_GAME_DETAIL_SCALE_IMAGE_PAGE: {
                    if ("layout/item_game_detail_scale_image_page_0".equals(tag)) {
                        return new app.binding.ScaleImagePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_detail_scale_image_page is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_GIFT_RECORD: {
                    if ("layout/item_gift_record_0".equals(tag)) {
                        return new app.binding.ItemGiftRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_HOME_CALENDAR: {
                    if ("layout/item_home_calendar_0".equals(tag)) {
                        return new app.binding.ItemNftBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_calendar is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_HOME_DIGITAL: {
                    if ("layout/item_home_digital_0".equals(tag)) {
                        return new app.binding.ThemeNftItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_digital is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_HOME_FEATURED: {
                    if ("layout/item_home_featured_0".equals(tag)) {
                        return new app.binding.ItemHomeFeaturedDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_featured is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAIN_COLLECT: {
                    if ("layout/item_main_collect_0".equals(tag)) {
                        return new app.binding.CollectionProductItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_collect is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAIN_COLLECT_2: {
                    if ("layout/item_main_collect_2_0".equals(tag)) {
                        // item_main_collect and item_main_collect_2 are separate layouts whose
                        // tags differ only by the "_2" before "_0"; each case accepts just its own
                        // tag.
                        return new app.binding.CollectionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_collect_2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAIN_COLLECT_DIGITAL: {
                    if ("layout/item_main_collect_digital_0".equals(tag)) {
                        return new app.binding.CollectionOuterProductBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_collect_digital is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAIN_COLLECT_PET: {
                    if ("layout/item_main_collect_pet_0".equals(tag)) {
                        return new app.binding.ItemMainCollectPetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_collect_pet is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAIN_COLLECT_PROP: {
                    if ("layout/item_main_collect_prop_0".equals(tag)) {
                        return new app.binding.CollectionOuterProductBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_collect_prop is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MAIN_MALL_PRODUCT: {
                    if ("layout/item_main_mall_product_0".equals(tag)) {
                        return new app.binding.ProductItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_mall_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MALL_DETAIL_HEAD_IMAGE: {
                    if ("layout/item_mall_detail_head_image_0".equals(tag)) {
                        return new app.binding.PictureItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_detail_head_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MALL_DETAIL_HEAD_MODEL: {
                    if ("layout/item_mall_detail_head_model_0".equals(tag)) {
                        return new app.binding.MallDetailHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_detail_head_model is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MALL_DETAIL_PROXY: {
                    if ("layout/item_mall_detail_proxy_0".equals(tag)) {
                        return new app.binding.NftProductItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_detail_proxy is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MALL_DETAIL_SELL: {
                    if ("layout/item_mall_detail_sell_0".equals(tag)) {
                        return new app.binding.ItemMallSellsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_detail_sell is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MALL_DETAIL_STORY: {
                    if ("layout/item_mall_detail_story_0".equals(tag)) {
                        return new app.binding.FragmentPicturesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_detail_story is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MALL_DETAIL_STORY_PICTURE: {
                    if ("layout/item_mall_detail_story_picture_0".equals(tag)) {
                        return new app.binding.ItemRoundedImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_detail_story_picture is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_MALL_SORT_LABEL: {
                    if ("layout/item_mall_sort_label_0".equals(tag)) {
                        return new app.binding.TitleLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_sort_label is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_PRODUCT_DETAIL_HEAD_IMAGE: {
                    if ("layout/item_product_detail_head_image_0".equals(tag)) {
                        return new app.binding.StageProductBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_detail_head_image is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_PRODUCT_DETAIL_PICRURE_END: {
                    if ("layout/item_product_detail_picrure_end_0".equals(tag)) {
                        return new app.binding.ItemProductDetailPictureEndBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_detail_picrure_end is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_PRODUCT_DETAIL_PICTURE: {
                    if ("layout/item_product_detail_picture_0".equals(tag)) {
                        // item_product_detail_picture, its _start layout and the picrure_end
                        // layout are three separate cases. The exact-match check keeps their
                        // similar tags from being confused.
                        return new app.binding.SubsamplingImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_detail_picture is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_PRODUCT_DETAIL_PICTURE_START: {
                    if ("layout/item_product_detail_picture_start_0".equals(tag)) {
                        return new app.binding.ProductInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_detail_picture_start is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_RECEIVED_GIFT: {
                    if ("layout/item_received_gift_0".equals(tag)) {
                        return new app.binding.GiftProductItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_received_gift is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_RELEASE_COLLECTION: {
                    if ("layout/item_release_collection_0".equals(tag)) {
                        return new app.binding.ItemReleaseCalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_release_collection is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_RELEASE_COLLECTION2: {
                    if ("layout/item_release_collection2_0".equals(tag)) {
                        // item_release_collection2 has no underscore before the 2, unlike
                        // item_main_collect_2, so its tag is "layout/item_release_collection2_0";
                        // a tag written on the other pattern fails this check.
                        return new app.binding.ItemReleaseCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_release_collection2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_RELEASE_RECENTLY: {
                    if ("layout/item_release_recently_0".equals(tag)) {
                        return new app.binding.FragmentTextListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_release_recently is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_RELEASE_TIMELINE: {
                    if ("layout/item_release_timeline_0".equals(tag)) {
                        return new app.binding.ItemTimelineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_release_timeline is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_RESELL_RECORD: {
                    if ("layout/item_resell_record_0".equals(tag)) {
                        return new app.binding.ResellRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_resell_record is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_USER_FUNCTIONS_2: {
                    if ("layout/item_user_functions_2_0".equals(tag)) {
                        return new app.binding.ItemUserFunctionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_functions_2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_USER_ORDER: {
                    if ("layout/item_user_order_0".equals(tag)) {
                        // Last case. A case number outside 1 to 46 would leave the switch
                        // unmatched and reach return null, but the lookup table above only
                        // produces values in that range.
                        return new app.binding.OrderItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_order is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layoutId outside the table. Returning null tells the data-binding
        // runtime that this mapper does not own the layout, so it can try the mapper returned by
        // collectDependencies.
        return null;
    }

    /**
     * Returns null for every input, so layouts bound from several root views are left entirely to
     * other mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: turns a root tag such as
     * "layout/item_user_order_0" into R.layout.item_user_order. Both a null tag and a tag not in
     * the table give 0, the same "not found" value getDataBinder treats as an unknown layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The value is an Integer, so a missing key comes back as null. Unboxing it directly would
        // throw NullPointerException, which the conditional avoids by returning 0 instead.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a BR field ID back to its name. Only ID 0, "_all", is registered, so any other localId
     * gives null from SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 for the single mapper added. The list and the mapper inside it are created
        // anew on each call, so no instance is shared between callers through this method.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.melnorel.dxui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class: its table is filled when the class is first used, which is the first
     * convertBrIdToString call, not when DataBinderMapperImpl itself is initialised.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Same holder pattern, built on the first getLayoutId call. Its keys are the tag strings
     * getDataBinder compares against and its values the resource IDs keyed in
     * INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must list the same 46 layouts for the two
     * directions to agree.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

        static {
            // Each key ends in "_0". getLayoutId matches the whole string exactly, so a tag
            // without that suffix, or differing in case, is not found and yields 0.
            sKeys.put("layout/fragment_gift_0", R.layout.fragment_gift);
            sKeys.put("layout/fragment_login_account_0", R.layout.fragment_login_account);
            sKeys.put("layout/fragment_login_mobile_0", R.layout.fragment_login_mobile);
            sKeys.put("layout/fragment_mall_detail_0", R.layout.fragment_mall_detail);
            sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
            sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
            sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_setting_about_0", R.layout.fragment_setting_about);
            sKeys.put("layout/fragment_setting_personal_0", R.layout.fragment_setting_personal);
            sKeys.put("layout/fragment_setting_security_0", R.layout.fragment_setting_security);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sKeys.put("layout/item_airdrop_0", R.layout.item_airdrop);
            sKeys.put("layout/item_balance_0", R.layout.item_balance);
            sKeys.put("layout/item_balance_withdraw_record_0", R.layout.item_balance_withdraw_record);
            sKeys.put("layout/item_balance_withdraw_schedule_0", R.layout.item_balance_withdraw_schedule);
            sKeys.put("layout/item_game_detail_scale_image_page_0", R.layout.item_game_detail_scale_image_page);
            sKeys.put("layout/item_gift_record_0", R.layout.item_gift_record);
            sKeys.put("layout/item_home_calendar_0", R.layout.item_home_calendar);
            sKeys.put("layout/item_home_digital_0", R.layout.item_home_digital);
            sKeys.put("layout/item_home_featured_0", R.layout.item_home_featured);
            sKeys.put("layout/item_main_collect_0", R.layout.item_main_collect);
            sKeys.put("layout/item_main_collect_2_0", R.layout.item_main_collect_2);
            sKeys.put("layout/item_main_collect_digital_0", R.layout.item_main_collect_digital);
            sKeys.put("layout/item_main_collect_pet_0", R.layout.item_main_collect_pet);
            sKeys.put("layout/item_main_collect_prop_0", R.layout.item_main_collect_prop);
            sKeys.put("layout/item_main_mall_product_0", R.layout.item_main_mall_product);
            sKeys.put("layout/item_mall_detail_head_image_0", R.layout.item_mall_detail_head_image);
            sKeys.put("layout/item_mall_detail_head_model_0", R.layout.item_mall_detail_head_model);
            sKeys.put("layout/item_mall_detail_proxy_0", R.layout.item_mall_detail_proxy);
            sKeys.put("layout/item_mall_detail_sell_0", R.layout.item_mall_detail_sell);
            sKeys.put("layout/item_mall_detail_story_0", R.layout.item_mall_detail_story);
            sKeys.put("layout/item_mall_detail_story_picture_0", R.layout.item_mall_detail_story_picture);
            sKeys.put("layout/item_mall_sort_label_0", R.layout.item_mall_sort_label);
            sKeys.put("layout/item_product_detail_head_image_0", R.layout.item_product_detail_head_image);
            sKeys.put("layout/item_product_detail_picrure_end_0", R.layout.item_product_detail_picrure_end);
            sKeys.put("layout/item_product_detail_picture_0", R.layout.item_product_detail_picture);
            sKeys.put("layout/item_product_detail_picture_start_0", R.layout.item_product_detail_picture_start);
            sKeys.put("layout/item_received_gift_0", R.layout.item_received_gift);
            sKeys.put("layout/item_release_collection_0", R.layout.item_release_collection);
            sKeys.put("layout/item_release_collection2_0", R.layout.item_release_collection2);
            sKeys.put("layout/item_release_recently_0", R.layout.item_release_recently);
            sKeys.put("layout/item_release_timeline_0", R.layout.item_release_timeline);
            sKeys.put("layout/item_resell_record_0", R.layout.item_resell_record);
            sKeys.put("layout/item_user_functions_2_0", R.layout.item_user_functions_2);
            sKeys.put("layout/item_user_order_0", R.layout.item_user_order);
        }
    }
}
