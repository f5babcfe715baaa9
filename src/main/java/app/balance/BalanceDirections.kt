/*
 * Builds NavDirections for navigation out of the balance screens: one action takes no arguments,
 * and the other packs a status and an optional detail id into a Bundle.
 */
package app.balance

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class BalanceDirections private constructor() {
    companion object {
        fun operatePwdToFirstInputAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_operatePwdFragment_to_firstInputOpFragment)

        /**
         * The defaults of -1 and null are still written into the bundle, so both keys are always
         * present at the destination.
         */
        fun withdrawRecordAction(status: Int = -1, detailId: String? = null): NavDirections =
            ActionBalanceFragmentToWithdrawRecordFragment(status, detailId)
    }

    data class ActionBalanceFragmentToWithdrawRecordFragment(
        val status: Int = -1,
        val detailId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_balanceFragment_to_withdrawRecordFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                this.putInt("status", status)
                this.putString("detailId", detailId)
            }
    }
}
