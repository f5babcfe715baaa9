/*
 * Supplies the user-center entry lists, all of grid type 0. getDefaultFunctions hands out one
 * shared list, while buildFunctions creates a new list on each call and can insert a promotion
 * entry.
 */
package app.user

import app.base.MainNavDirections
import com.lanlalor.nft.R

/**
 * In the default list only the SETTING entry carries a navigation destination; the others leave it
 * null.
 */
object UserFunctions {
    // 默认显示
    private val functions = arrayListOf(
        FunctionEntity(0, FunctionType.SUBSCRIBE, R.drawable.ic_user_subscribe, R.string.action_user_subscribe),
        FunctionEntity(0, FunctionType.COMMUNITY, R.drawable.ic_user_community, R.string.action_user_community),
        FunctionEntity(0, FunctionType.CUSTOMER_SERVICE, R.drawable.ic_user_customer_service, R.string.action_user_customer_service),
        FunctionEntity(0, FunctionType.SETTING, R.drawable.ic_user_setting, R.string.action_user_setting, MainNavDirections.toSettingNavigation())
    )

    /**
     * The same list instance is returned every time, so a caller that changes it changes it for
     * all later callers.
     */
    fun getDefaultFunctions(): ArrayList<FunctionEntity> = functions

    /**
     * A null or false switch gives the seven base entries; only true adds PROMOTION, for eight.
     */
    fun buildFunctions(distributionSwitch: Boolean?): ArrayList<FunctionEntity> {
        val mutableFunctions = arrayListOf(
            FunctionEntity(0, FunctionType.RECORD_ORDER, R.drawable.ic_user_order, R.string.action_user_order),
            FunctionEntity(0, FunctionType.AIRDROP, R.drawable.ic_user_airdrop, R.string.action_user_airdrop),
            FunctionEntity(0, FunctionType.DEAL_RECORD, R.drawable.ic_user_deal_record, R.string.action_user_deal_record),
            FunctionEntity(0, FunctionType.RECORD_TRANSFER, R.drawable.ic_user_transfer, R.string.action_user_transfer),
            FunctionEntity(0, FunctionType.BALANCE, R.drawable.ic_user_balance, R.string.action_user_balance),
            FunctionEntity(0, FunctionType.PRIORITY, R.drawable.ic_user_priority, R.string.action_user_priority),
            FunctionEntity(0, FunctionType.INVITATION, R.drawable.ic_user_invitation, R.string.action_user_invitation),
        )
        // 分销推广
        if (distributionSwitch == true) {
            // Index 6 is the slot of INVITATION, so PROMOTION goes just before it and INVITATION
            // moves to index 7, staying last.
            mutableFunctions.add(
                6,
                FunctionEntity(0, FunctionType.PROMOTION, R.drawable.ic_user_promotion, R.string.action_user_promotion)
            )
        }
        return mutableFunctions
    }

}
