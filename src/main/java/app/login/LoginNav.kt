/*
 * Gates actions on login state and navigates when the user is logged out. runIfLoggedIn invokes
 * the action when the given view model reports a login. When it does not, the route taken depends
 * on which view model type is passed.
 */
package app.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.MainNavDirections
import app.viewmodel.BaseViewModel
import app.viewmodel.DataViewModel
import com.lanlalor.nft.R
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

fun Fragment.runIfLoggedIn(viewModel: BaseViewModel, action: () -> Unit) {
    if (viewModel.isLoggedIn()) {
        action.invoke()
    } else {
        navigateToLogin()
    }
}

/**
 * Unlike the BaseViewModel overload, a logged-out DataViewModel leads to
 * navigateToMainAndClearStack instead of navigateToLogin.
 */
fun Fragment.runIfLoggedIn(viewModel: DataViewModel, action: () -> Unit) {
    if (viewModel.isLoggedIn()) {
        action.invoke()
    } else {
        navigateToMainAndClearStack()
    }
}

fun Fragment.navigateToLogin() {
    this.findNavController().navigate(MainNavDirections.toLoginNavigation())
}

/**
 * Resolves the controller from the activity's nav_host_container view rather than from a fragment.
 */
fun FragmentActivity.navigateToMain() {
    this.findNavController(com.melnorel.dxui.R.id.nav_host_container)
        .navigate(MainNavDirections.toLoginNavigation())
}

/**
 * Pops the back stack down to mainFragment, keeping mainFragment itself because inclusive is
 * false, then opens the login navigation.
 */
fun Fragment.navigateToMainAndClearStack() {
    this
        .findNavController()
        .navigate(
            MainNavDirections.toLoginNavigation(),
            NavOptions
                .Builder()
                .setPopUpTo(R.id.mainFragment, false)
                .build()
        )
}
