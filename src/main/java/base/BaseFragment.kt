package base

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils

/**
 * Base of the app's fragments: the view's coroutine scope and the page, status bar and navigation
 * bar colours, under each name the screens call them by.
 */
open class BaseFragment : Fragment() {

    /** Cancelled with the view, so it may only be read between onCreateView and onDestroyView. */
    val viewScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope
    val uiScope: LifecycleCoroutineScope get() = viewScope
    val fragmentScope: LifecycleCoroutineScope get() = viewScope
    val viewLifecycleScope: LifecycleCoroutineScope get() = viewScope
    val scope: LifecycleCoroutineScope get() = viewScope

    fun setStatusBarColor(@ColorRes colorRes: Int) {
        BarUtils.setStatusBarColor(requireActivity(), colorOf(colorRes))
    }

    fun setStatusBarColorRes(@ColorRes colorRes: Int) = setStatusBarColor(colorRes)

    fun setNavigationBarColor(@ColorRes colorRes: Int) {
        BarUtils.setNavBarColor(requireActivity(), colorOf(colorRes))
    }

    fun setNavigationBarColorRes(@ColorRes colorRes: Int) = setNavigationBarColor(colorRes)

    /** Colours the page behind the fragment's views; needs the view. */
    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        requireView().setBackgroundColor(colorOf(colorRes))
    }

    fun setPageColor(@ColorRes colorRes: Int) = setBackgroundColorRes(colorRes)
    fun applyPageColor(@ColorRes colorRes: Int) = setBackgroundColorRes(colorRes)
    fun applyBackgroundColor(@ColorRes colorRes: Int) = setBackgroundColorRes(colorRes)
    fun setBgColorRes(@ColorRes colorRes: Int) = setBackgroundColorRes(colorRes)

    private fun colorOf(@ColorRes colorRes: Int) = ContextCompat.getColor(requireContext(), colorRes)
}
