/*
 * Builds the navigation action from the first input screen to the second, carrying the entered pwd
 * plus the type, sms and originalPwd values passed along. Callers get only a NavDirections from
 * actionToSecondInputOpFragment. The private data class supplies the action id and packs the four
 * strings into a Bundle under the keys that SecondInputOpFragmentArgs reads back.
 */
package app.nft.navigation

import androidx.navigation.NavDirections
import android.os.Bundle
import com.lanlalor.nft.R

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
public class FirstInputOpFragmentDirections private constructor() {
  private data class ActionFirstInputOpFragmentToSecondInputOpFragment(
    public val pwd: String,
    public val type: String? = null,
    public val sms: String? = null,
    public val originalPwd: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_firstInputOpFragment_to_secondInputOpFragment

    /**
     * A new Bundle is built on each access, and pwd is always non-null, which the receiving side
     * requires.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pwd", this.pwd)
        result.putString("type", this.type)
        result.putString("sms", this.sms)
        result.putString("originalPwd", this.originalPwd)
        return result
      }
  }

  public companion object {
    public fun actionToSecondInputOpFragment(
      pwd: String,
      type: String? = null,
      sms: String? = null,
      originalPwd: String? = null
    ): NavDirections = ActionFirstInputOpFragmentToSecondInputOpFragment(pwd, type, sms, originalPwd)
  }
}
