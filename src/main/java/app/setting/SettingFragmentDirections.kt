/*
 * Supplies the argument-free navigation actions out of the settings screen, each wrapping a single
 * action id.
 */
package app.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class SettingFragmentDirections private constructor() {
  companion object {
    fun toAboutFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_aboutFragment)

    fun toPersonalFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_personalFragment)

    fun toSecurityFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingFragment_to_securityFragment)

    /**
     * Uses a different action id, action_to_personalFragment, from toPersonalFragment above.
     */
    fun toPersonal(): NavDirections = ActionOnlyNavDirections(R.id.action_to_personalFragment)
  }
}
