/*
 * Supplies argument-free NavDirections from the account login screen to the mobile login screen
 * and to the register screen.
 */
package app.login

import com.lanlalor.nft.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LoginAccountDirections {
    companion object {
        fun toLoginMobile(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentLoginAccount_to_fragmentLoginMobile)
        }

        fun toRegister(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentLoginAccount_to_fragmentRegister)
        }

    }
}
