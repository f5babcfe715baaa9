/*
 * Builds the one argument-free navigation action this class offers; the private constructor keeps
 * it uninstantiable.
 */
package app.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlalor.nft.R

class AccountFragmentDirections private constructor() {
  companion object {
    fun toDeleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_personalFragment_to_deleteAccountFragment)
  }
}
