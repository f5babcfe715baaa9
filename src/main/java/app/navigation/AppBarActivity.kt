/*
 * Hosts a navigation graph under an app toolbar. onCreate builds the view, sets startGraph on the
 * NavHostFragment's controller, builds an AppBarConfiguration from topLevelDestinationIds and then
 * hands both to ToolbarNavigationHelper. The lateinit fields are assigned only in onCreate, so
 * reading them earlier throws.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.melnorel.dxui.R
import app.common.BaseActivity
import app.databinding.AppBarBinding

abstract class AppBarActivity(
    private val startGraph: Int,
    private val topLevelDestinationIds: Set<Int>
) : BaseActivity() {

    lateinit var binding: AppBarBinding
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navController: NavController

    override fun onSupportNavigateUp(): Boolean {
        // Lets the controller go up first and uses the default handling only when it cannot.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun setToolbarTitle(title: CharSequence?) {
        binding.toolBar.setCenterTitle(title)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHost.navController
        navController.setGraph(startGraph)
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                onBackPressed()
                true
            }.build()

        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
         ToolbarNavigationHelper.setupToolbar(binding.toolBar, navController, appBarConfiguration)

    }

}
