/*
 * Defines navigation actions that open the withdraw schedule screen, each putting an id string
 * into its argument bundle under the key "id". The two actions share that argument and differ only
 * in their action id. The companion factories build them and return them as plain NavDirections.
 */
package withdraw2

import android.os.Bundle
import com.lanlalor.nft.R
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the nested action classes and companion factories to use.
 */
class WithdrawNavDirections private constructor() {
  public data class ActionToWithdrawScheduleFragment(
    public val id: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_withdrawScheduleFragment

    /**
     * A fresh Bundle is built on each read, so changing one returned bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionWithdrawRecordFragmentToWithdrawScheduleFragment(
    public val id: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_withdrawRecordFragment_to_withdrawScheduleFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionToWithdrawScheduleFragment(id: String): NavDirections =
        ActionToWithdrawScheduleFragment(id)

    public
        fun actionWithdrawRecordFragmentToWithdrawScheduleFragment(id: String): NavDirections =
        ActionWithdrawRecordFragmentToWithdrawScheduleFragment(id)
  }
}
