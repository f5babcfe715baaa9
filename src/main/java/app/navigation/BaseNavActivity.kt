/*
 * Shows a single NavHostFragment and sets it to the graph the subclass returns from getGraphResId.
 * The controller is not stored in a field.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.melnorel.dxui.R
import app.common.BaseActivity
import app.databinding.BaseNavBinding

abstract class BaseNavActivity : BaseActivity() {

    lateinit var binding: BaseNavBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val finalHost: NavHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_container) as NavHostFragment
        val navController = finalHost.navController
        navController.setGraph(getGraphResId())
    }

    /**
     * Called during onCreate right after super.onCreate, so it must not rely on state the subclass
     * sets later.
     */
    abstract fun getGraphResId(): Int



}
