package helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.blankj.utilcode.util.BarUtils

/** The app's status bar: transparent, with light icons over the dark pages. */
object StatusBarHelper {
    fun apply(context: Context) {
        var base = context
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val activity = base as? Activity ?: return
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, false)
    }
}
