/*
 * Supplies argument-free NavDirections from the mobile login screen to the account login screen
 * and to the register screen.
 */
package app.login

import com.lanlalor.nft.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LoginMobileDirections {
    companion object {
        fun toLoginAccount(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentLoginMobile_to_fragmentLoginAccount)
        }

        fun toRegister(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentLoginMobile_to_fragmentRegister)
        }
    }
}
