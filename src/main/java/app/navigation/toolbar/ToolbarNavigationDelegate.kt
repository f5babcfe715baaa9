package app.navigation.toolbar

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.transition.TransitionManager
import com.melnorel.dxui.AppToolbar
import java.lang.ref.WeakReference

/**
 * description: 基于 [AppToolbar] 的 [NavigationToolbarDelegate]，以弱引用持有 toolbar
 *
 * @property toolbarRef WeakReference<AppToolbar>
 */
class ToolbarNavigationDelegate(appToolbar: AppToolbar, configuration: AppBarConfiguration) :
    NavigationToolbarDelegate(appToolbar.context, configuration) {

    /**
     * Weak, so a destroyed toolbar can be collected while this listener is still registered.
     */
    private val toolbarRef: WeakReference<AppToolbar> = WeakReference(appToolbar)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Do not strong reference toolbarRef inside of this callback, or destroyed toolbars will
        // be held strongly, leaking memory
        if (toolbarRef.get() == null) {
            // The toolbar was destroyed (e.g., overwritten) but the listener was not properly removed
            controller.removeOnDestinationChangedListener(this)
            // Returns here so no title or icon work runs for a toolbar that is gone.
            return
        }
        super.onDestinationChanged(controller, destination, bundle)
    }

    override fun setTitle(title: CharSequence) {
        // Calls get() each time instead of keeping a strong reference; a collected toolbar makes
        // this a no-op.
        toolbarRef.get()?.setCenterTitle(title)
    }

    override fun setNavigationIcon(drawable: Drawable?, i: Int) {
        toolbarRef.get()?.run {
            // Uses a delayed transition only when the icon goes from shown to none.
            val animate =
                drawable == null && navigationIcon != null
            this.setNavigationIcon(drawable)
            setNavigationContentDescription(i)
            if (animate) {
                TransitionManager.beginDelayedTransition(this)
            }
        }
    }
}
