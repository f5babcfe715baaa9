// A stand-in for androidx.hilt:hilt-navigation-fragment, which no registry serves.
package androidx.hilt.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.NavHostFragment

/** A Hilt view model scoped to the nav graph [navGraphId], looked up on first access. */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(navGraphId: Int): Lazy<VM> {
    val backStackEntry by lazy { NavHostFragment.findNavController(this).getBackStackEntry(navGraphId) }
    return ViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { HiltViewModelFactory(requireActivity(), backStackEntry) },
        { backStackEntry.defaultViewModelCreationExtras }
    )
}
