/*
 * Gives a fragment a Hilt-created ViewModel scoped to a navigation graph's back stack entry, so
 * fragments in that graph share one instance.
 */
package nav

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.NavHostFragment

@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> {
    // Lazy, so the nav controller is looked up only when the ViewModel is first accessed.
    val backStackEntry by lazy {
        NavHostFragment.findNavController(this).getBackStackEntry(navGraphId)
    }
    return createViewModelLazy(VM::class, { backStackEntry.viewModelStore }) {
        HiltViewModelFactory(requireActivity(), backStackEntry)
    }
}
