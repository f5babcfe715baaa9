/*
 * Listens for NavController destination changes and drives a toolbar through two hooks, setTitle
 * and setNavigationIcon, which subclasses implement. For each destination that is not a graph, it
 * fills the label's {arg} placeholders from the arguments bundle to build the title. It then picks
 * the navigation icon: none for a top-level destination with no Openable, otherwise a
 * DrawerArrowDrawable moved between the drawer and back-arrow states. The Openable is held weakly,
 * and the listener removes itself once it has been collected.
 */
package app.navigation.toolbar

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.ui.AppBarConfiguration
import com.melnorel.dxui.R
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * description: 导航工具条与目标关联
 *
 * @property configuration AppBarConfiguration
 */
abstract class NavigationToolbarDelegate(
    mContext: Context,
    private val configuration: AppBarConfiguration
) : NavController.OnDestinationChangedListener {

    /**
     * 上下文
     */
    private val context = mContext

    /**
     * 最顶级的 [NavDestination] 的 id
     */
    private val topLevelDestinationIds = configuration.topLevelDestinations

    /**
     * Openable（如 DrawerLayout）以弱引用持有，防止持有导致泄露
     */
    private val drawerLayoutRef: WeakReference<Openable>? =
        configuration.openableLayout?.let { WeakReference(it) }

    /**
     * [DrawerArrowDrawable]
     */
    private var drawerArrowDrawable: DrawerArrowDrawable? = null

    /**
     * 抽屉开关动画
     */
    private var arrowAnimator: ValueAnimator? = null

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Graph nodes are containers rather than screens, so they leave the title and icon
        // unchanged.
        if (destination is NavGraph) {
            return
        }

        val drawerLayout = drawerLayoutRef?.get()
        // This applies only when an Openable was configured and has since been collected. The rest
        // of this call still runs, treating the drawer as absent.
        if (drawerLayoutRef != null && drawerLayout == null) {
            // WeakReference to the Openable was destroyed, remove this listener
            controller.removeOnDestinationChangedListener(this)
        }
        val label = destination.label
        if (label != null) {
            val title = StringBuffer()
            // Example: the label "Order {id}" with id=42 in the bundle gives the title "Order 42".
            // A null bundle, or any placeholder missing from the bundle, throws.
            val matcher = Pattern.compile("\\{(.+?)\\}").matcher(label)
            while (matcher.find()) {
                val argName = matcher.group(1)
                if (bundle == null || !bundle.containsKey(argName)) {
                    throw IllegalArgumentException(
                        "Could not find " + argName + " in " + bundle
                                + " to fill label " + label
                    )
                }
                // The match is replaced with an empty string and the value is appended separately,
                // so $ or \ in the argument is not read as a group reference.
                matcher.appendReplacement(title, "")
                title.append(bundle[argName].toString())
            }
            matcher.appendTail(title)
            setTitle(title)
        }
        val isTopLevelDestination =
            isTopLevelDestination(destination, topLevelDestinationIds)
        // Cases: a top-level destination with no drawer gets no icon; a top-level destination with
        // a drawer gets the drawer indicator; any other destination gets the up arrow.
        if (drawerLayout == null && isTopLevelDestination) {
            setNavigationIcon(null, 0)
        } else {
            animateDrawerArrow(drawerLayout != null && isTopLevelDestination)
        }
    }

    abstract fun setTitle(title: CharSequence)

    abstract fun setNavigationIcon(drawable: Drawable? = null, @StringRes i: Int)

    /**
     * 判断目标是不是最顶级的
     *
     * @param destination NavDestination？
     * @param topLevelDestinations Set<Int>
     * @return Boolean
     */
    private fun isTopLevelDestination(
        destination: NavDestination?,
        topLevelDestinations: Set<Int>
    ): Boolean {
        var currentDestination = destination
        do {
            // Checks the destination and then each enclosing graph. A destination counts as top
            // level if it or any parent has an id in the set.
            if (topLevelDestinations.contains(currentDestination?.id ?: -1)) {
                return true
            }
            currentDestination = currentDestination?.parent
        } while (currentDestination != null)
        return false
    }

    private fun animateDrawerArrow(showAsDrawerIndicator: Boolean) {
        val previousIsDrawer = drawerArrowDrawable != null
        if (!previousIsDrawer) {
            drawerArrowDrawable = DrawerArrowDrawable(context)
        }

        setNavigationIcon(
            drawerArrowDrawable,
            if (showAsDrawerIndicator)
                R.string.nav_app_bar_open_drawer_description
            else
                R.string.nav_app_bar_navigate_up_description
        )

        // Progress 0 draws the drawer (hamburger) icon and 1 draws the back arrow.
        val endValue = if (showAsDrawerIndicator) 0F else 1F
        // A newly created drawable is set directly. Later changes animate from the current
        // progress, and any running animator is cancelled first so two animators never drive
        // progress at once.
        if (previousIsDrawer) {
            // 已有图标时以动画过渡
            val startValue = drawerArrowDrawable?.progress ?: 0f
            arrowAnimator?.cancel()
            arrowAnimator =
                ObjectAnimator.ofFloat(drawerArrowDrawable!!, "progress", startValue, endValue)
            arrowAnimator?.start()
        } else {
            // Otherwise we just set it
            drawerArrowDrawable?.progress = endValue
        }
    }
}
