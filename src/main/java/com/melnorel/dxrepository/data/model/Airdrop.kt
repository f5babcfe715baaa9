/*
 * Holds one user's record in a group-assist marketing activity, combining order, user, activity,
 * pricing, payment and assist-progress data in a single immutable value. Every field has a
 * default, so a record can be built from any subset of values, and the one method turns the
 * nullable status code into display text.
 */
package com.melnorel.dxrepository.data.model

/**
 * Because every constructor parameter has a default, Kotlin also gives this class a no-argument
 * constructor, and equals, hashCode and copy compare or copy all of these fields. Time fields mix
 * types: effectTime and expireTime are Long, while successTime, cancelTime and payTime are String.
 */
data class Airdrop(
    /**
     *	ID
     */
    val id: String? = null,
    /**
     *	平台ID
     */
    val platformId: String? = null,
    /**
     *	订单ID
     */
    val orderIdPrimary: String? = null,
    /**
     *	订单ID
     */
    val orderId: String? = null,
    /**
     *	营销商品定义活动Id
     */
    val marketingGroupDefId: String? = null,
    /**
     *	助力ID
     */
    val groupId: String? = null,
    /**
     *	用户id
     */
    val userId: String? = null,
    /**
     *	手机号
     */
    val mobile: String? = null,
    /**
     *	昵称
     */
    val userNick: String? = null,
    /**
     *	是否组长
     */
    val groupHead: Boolean = false,
    /**
     *	活动类型：多少天
     */
    val activityDay: Int = 0,
    /**
     *	活动名称
     */
    val activityName: String? = null,
    /**
     *	活动详情主图
     */
    val activityMainImg: String? = null,
    /**
     *	活动规则ID
     */
    val activityRulesId: String? = null,
    /**
     *	活动类型
     */
    val activityType: Int = 0,
    val activityRangeType: Int = 0,
    /**
     *	成团所需人数
     */
    val groupPeople: Int = 0,
    /**
     *	生效时间
     */
    val effectTime: Long = 0,
    /**
     *	失效时间
     */
    val expireTime: Long = 0,
    /**
     *	助力状态
     */
    val groupStatus: Int? = null,
    val parentValueId: String? = null,
    val valueId: String? = null,
    /**
     *	商品名称
     */
    val valueName: String? = null,
    /**
     *	商品图片
     */
    val valueImg: String? = null,
    /**
     *	原价
     */
    val valueAmount: Double = 0.0,
    /**
     *	优惠价
     */
    val discountAmount: Double = 0.0,
    /**
     *	总计金额
     */
    val totalAmount: Double = 0.0,
    /**
     *	支付金额
     */
    val paymentAmount: Double = 0.0,
    /**
     *	实际支付金额
     */
    val actualPaymentAmount: Double = 0.0,
    /**
     *	成功时间
     */
    val successTime: String? = null,
    /**
     *	剩余时间
     */
    val surplusTime: String? = null,
    /**
     *	取消时间
     */
    val cancelTime: String? = null,
    /**
     *	支付时间
     */
    val payTime: String? = null,
    /**
     *	支付方式
     */
    val payType: Int? = null,
    /**
     *	支付订单号
     */
    val payOrderNo: String? = null,
    /**
     *	支付返回结果
     */
    val payExtra: String? = null,
    /**
     *	实例拓展数据
     */
    val groupInsExtra: String? = null,
    /**
     *	是否领取 true 已领取，false未领取
     */
    val receive: Boolean = false,
    /**
     *	头像
     */
    val headUrl: String? = null,
    val marketingGroupInsList: List<String>? = null,
    val activityPrizeSynthesisImg: String? = null,
    /**
     *	已助力人数
     */
    val assistedCount: Int = 0,
    val missingCount: Int = 0,
    /**
     *	已助力比例(0.5 50%)
     */
    val assistedRatio: Float = 0f,
    /**
     *	创建时间
     */
    val createTime: String? = null,
    /**
     *	更改时间
     */
    val updateTime: String? = null
){

    /**
     * 助力状态对应的文字(1=助力中，3=助力成功，4=助力失败，其他为空)
     */
    fun getGroupStatusText() : String{
        // The subject is an Int?, so a null groupStatus matches none of the branches and falls to
        // else, returning an empty string. Unlisted codes such as 2 do the same.
        return when(groupStatus){
            1 -> {
                "助力中"
            }
            // Worked case: groupStatus = 3 skips the first branch and returns the success text.
            3 -> {
                "助力成功"
            }
            // Only these three codes produce text, so any UI that shows this result must allow for
            // an empty string.
            4 -> {
                "助力失败"
            }
            else -> ""
        }

    }

}
