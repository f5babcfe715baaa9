/*
 * Binds an AppToolbar to a NavController. A ToolbarNavigationDelegate follows destination changes,
 * and tapping the navigation icon navigates up.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.navigation.toolbar.ToolbarNavigationDelegate
import com.melnorel.dxui.AppToolbar

object ToolbarNavigationHelper {

    fun setupToolbar(
        appToolbar: AppToolbar,
        navController: NavController,
        configuration: AppBarConfiguration
    ) {
        // Each call adds another listener, so calling this twice for one controller registers two
        // delegates.
        navController.addOnDestinationChangedListener(
            ToolbarNavigationDelegate(appToolbar, configuration)
        )
        // back button click event
        appToolbar.setNavigationOnClickListener { NavigationUI.navigateUp(navController, configuration) }

    }


}
