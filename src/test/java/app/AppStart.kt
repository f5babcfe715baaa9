package app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.lanlalor.nft.AppActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the program as Android does: the application is the manifest's (Robolectric makes it), and
 * the activity is the one the launcher intent names, started with that intent. Time passes on the
 * main looper while the stand-in answers on other threads.
 */
object AppStart {
    val app get() = RuntimeEnvironment.getApplication()

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent = launcherIntent()): ActivityController<AppActivity> {
        // Each test has its own data directories; FileProvider keeps the roots it first read in a static cache.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            .let { android.content.ComponentName(it.packageName, it.name) }
        assertEquals(AppActivity::class.java.name, component.className)
        val activity = Class.forName(component.className) as Class<AppActivity>
        return Robolectric.buildActivity(activity, intent.setComponent(component)).setup()
    }

    /** A first launch up to the main screen: the splash, then agreeing to the privacy dialog. */
    fun launchAndAgree(intent: Intent = launcherIntent()): ActivityController<AppActivity> {
        val controller = launch(intent)
        waitFor("the privacy dialog") { fragments(controller.get()).any { it is splash.dialog.PrivacyPolicyDialog } }
        click(com.lanlalor.nft.R.id.but_ok)
        waitFor("the main screen") { destination(controller.get()) == com.lanlalor.nft.R.id.mainFragment }
        return controller
    }

    /** The login screen, opened from the mine tab as a signed-out user does. */
    fun openLogin(activity: AppActivity): com.lanlalor.nft.account.FragmentLoginMobile {
        click(com.lanlalor.nft.R.id.navigation_user)
        val user = fragments(activity).filterIsInstance<app.user.UserFragment>().single()
        DataBindingUtil.getBinding<app.binding.FragmentUserBinding>(user.requireView())!!.settingsText.performClick()
        waitFor("the login screen") { fragments(activity).any { it is com.lanlalor.nft.account.FragmentLoginMobile } }
        return fragments(activity).filterIsInstance<com.lanlalor.nft.account.FragmentLoginMobile>().single()
    }

    /** Signs in with a password through the app's own screens: the mine tab, then the login screens. */
    fun signIn(activity: AppActivity, mobile: String, password: String) {
        val byCode = openLogin(activity)
        DataBindingUtil.getBinding<app.binding.FragmentLoginMobileBinding>(byCode.requireView())!!.txtTitle.performClick()
        waitFor("the password login") { fragments(activity).any { it is com.lanlalor.nft.account.FragmentLoginAccount } }
        val byPassword = fragments(activity).filterIsInstance<com.lanlalor.nft.account.FragmentLoginAccount>().single()
        DataBindingUtil.getBinding<app.binding.FragmentLoginAccountBinding>(byPassword.requireView())!!.run {
            etAccount.setText(mobile)
            etPassword.setText(password)
            cbRemember.isChecked = true
            btnLogin.performClick()
        }
        waitFor("the signed-in main screen") {
            destination(activity) == com.lanlalor.nft.R.id.mainFragment &&
                (activity.application as com.melnorel.dxrepository.viewmodel.DataApplication).dataManager.getAccountRepository().loginResult != null
        }
    }

    /** Lets [ms] of app time pass, with real time for the network in between. */
    fun idle(ms: Long = 100) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 50)))
            Thread.sleep(10)
            left -= 50
        }
    }

    /** Idles until [done] holds, failing after [timeoutMs] of app time and as much real time (a slow machine's answers). */
    fun waitFor(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        var waited = 0L
        val start = System.currentTimeMillis()
        while (!done()) {
            if (waited > timeoutMs && System.currentTimeMillis() - start > timeoutMs) throw AssertionError("timed out waiting for $what; screen: ${texts()}")
            idle(50)
            waited += 50
        }
    }

    /** The windows on screen, bottom first: the activity's and those of its dialogs. */
    @Suppress("UNCHECKED_CAST")
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // Stacked as the screen does: by window type (the activity's application window under its dialogs), then as added.
        return views.filter { it.isShown }.sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
    }

    /** The texts a user sees, window by window. */
    fun texts(): List<String> = windows().flatMap { visibleTexts(it) }

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(android.graphics.Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> find(id: Int): T = windows().reversed().firstNotNullOf { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }

    fun click(id: Int) {
        find<View>(id).performClick()
        idle()
    }

    /** The current destination of the activity's navigation. */
    fun destination(activity: Activity): Int? = (activity as AppActivity).navController.currentDestination?.id

    /** The fragments shown now, depth first. */
    fun fragments(activity: Activity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((activity as FragmentActivity).supportFragmentManager).filter { it !is NavHostFragment }
    }

    /** Draws the windows as the screen shows them (dialogs placed by their gravity, dimmed behind). */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (view in windows()) {
            val params = view.layoutParams as? WindowManager.LayoutParams
            if (view !== root && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val gravity = params?.gravity ?: Gravity.NO_GRAVITY
            val x = if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) (root.width - view.width) / 2 else 0
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> (root.height - view.height) / 2
                Gravity.BOTTOM -> root.height - view.height
                else -> 0
            }
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
