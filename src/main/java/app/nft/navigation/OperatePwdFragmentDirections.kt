/*
 * Builds the action from the password-operation screen to the first input screen, with three
 * optional strings that FirstInputOpFragmentArgs reads back by the same keys. The companion
 * returns the private data class as NavDirections. Its arguments getter makes a new Bundle on each
 * read and writes every key, null values included.
 */
package app.nft.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import com.lanlalor.nft.R

public class OperatePwdFragmentDirections private constructor() {
  private data class ActionOperatePwdFragmentToFirstInputOpFragment(
    public val type: String? = null,
    public val sms: String? = null,
    public val originalPwd: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_operatePwdFragment_to_firstInputOpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        result.putString("sms", this.sms)
        result.putString("originalPwd", this.originalPwd)
        return result
      }
  }

  public companion object {
    /**
     * All parameters default to null, so a call with no values still navigates and the receiver
     * sees null for each.
     */
    public fun actionToFirstInputOpFragment(
      type: String? = null,
      sms: String? = null,
      originalPwd: String? = null
    ): NavDirections = ActionOperatePwdFragmentToFirstInputOpFragment(type, sms, originalPwd)
  }
}
