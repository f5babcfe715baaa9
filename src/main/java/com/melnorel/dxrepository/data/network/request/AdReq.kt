package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

/**
 *@Description 广告信息流查询请求
 */
data class AdReq(
    @SerializedName("advertisementCode")
    var location: String? = null
) : PageReq() {
    /**
     * Each LOCATION_* string is sent verbatim as advertisementCode, so editing a value changes
     * which ad slot is queried.
     */
    companion object {
        /**
         * CATEGORY_* are numeric ad kinds from 1 to 3, kept apart from the string slot codes; this
         * request carries only the slot code.
         */
        const val CATEGORY_PICTURE = 1// 图片类型广告
        const val CATEGORY_BANNER = 2 // banner类型
        const val CATEGORY_ICON = 3 // icon类型
        const val LOCATION_HOME_TOP = "home" //app广告位 - 首页顶部banner
        const val LOCATION_HOME_LEFT = "home_blessing_left" //app广告位 - 左侧banner广告位
        const val LOCATION_HOME_RIGHT = "home_blessing_right" // app广告位 - 右侧banner广告位
        const val LOCATION_WELFARE_BOTTOM = "marketing_top" // app广告位 - 福利界面底部banner
        const val LOCATION_HOME_TAB = "home_blessing_center" //app广告位 - 中心广告位
        const val LOCATION_USER_CENTER = "member_center" // app广告位 - 个人中心信息展示位
        const val LOCATION_BOX_TOP = "box" // app广告位 - 盲盒首页上部
        const val LOCATION_SWAP_TOP = "substitution_top" //app广告位-置换界面顶部banner
        const val LOCATION_FAST_RESELL = "consignment_success" //app广告位 - 快速寄售成功界面
        const val LOCATION_BREAKDOWN_SUCCESS = "decompose_success" //app广告位-拆解成功弹窗
        const val LOCATION_SWAP_SUCCESS = "substitution_success" // app广告位-置换成功弹窗
        const val LOCATION_POINTS_MALL_TAB = "integral_center" //积分商城 - 磨砂黑tab 广告位
        const val LOCATION_POINTS_EXCHANGE_SUCCESS = "exchange_success" // 积分 - 兑换成功界面
        const val LOCATION_POINTS_MALL = "integral_banner" // 积分 - 积分商城  banner广告位
        /**
         * Shares "integral_banner" with LOCATION_POINTS_MALL, so both names fetch the same slot;
         * changing one value splits them apart.
         */
        const val LOCATION_POINTS_MALL_TOP_BANNER = "integral_banner" // 积分 - 积分商城顶部banner广告位
        const val LOCATION_POINTS_MALL_BOTTOM_BANNER = "integral_button" // 积分 - 积分商城底部banner广告位
        const val LOCATION_MALL_ICON = "icon1" // 商城 -  icon广告位
        const val LOCATION_MALL_TOP = "home_top" // 商城 - 磨砂黑  首页顶部图片广告位
        const val LOCATION_MALL_BOTTOM = "home_buttom" // 商城 -  磨砂黑 首页底部小图广告位
        const val LOCATION_MALL_PAY_SUCCESS = "purchase_pay_success" // 商城 -  支付成功界面
        const val LOCATION_NFT_MALL = "nft_market" // 藏品 - nft交易市场信息流广告
        const val LOCATION_NFT_HOME_TOP = "nft_home_top" // 藏品 - nft首页顶部banner广告位
        const val LOCATION_NFT_COLLECTION_TOP = "nft_collection_top" // 藏品 - nft持有藏品界面顶部banner
        /**
         * Every LM slot code carries the mao_ prefix, and mao_account_2 is a separate slot from
         * mao_account.
         */
        const val LOCATION_LM_HOME_TOP = "mao_home_top" // 猫 - 首页banner广告位
        const val LOCATION_LM_SQUARE = "mao_square"// 猫 - 广场banner广告位
        const val LOCATION_LM_USER = "mao_member_center" // 猫 - 我的
        const val LOCATION_LM_NOTIFICATION = "mao_msg" // 猫 - 消息
        const val LOCATION_LM_ACCOUNT = "mao_account" // 猫 - 账号
        const val LOCATION_LM_ACCOUNT2 = "mao_account_2" // 猫 - 账号2
        const val LOCATION_LM_HOME_ICON_TOP = "mao_icon1" // 猫 - icon1
        const val LOCATION_LM_HOME_ICON_BOTTOM = "mao_icon2" // 猫 - icon2
        const val LOCATION_LM_HOME_BOTTOM_LEFT = "mao_buttom1" // 猫 - 底部1广告位
        const val LOCATION_LM_HOME_BOTTOM_RIGHT = "mao_buttom2" // 猫 - 底部2广告位
        const val LOCATION_LM_PAY_SUCCESS = "mao_pay_success" //猫-支付成功
        const val LOCATION_LM_BUY_ACCOUNT = "mao_buy_account" //猫-购买账号
    }

}
