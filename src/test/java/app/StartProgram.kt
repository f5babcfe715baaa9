package app

import app.apicall.StandInTest
import com.lanlalor.nft.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import splash.dialog.PrivacyPolicyDialog

/**
 * The program, started as README says (mvn -B -ntp test -Dtest=StartProgram): the backend
 * stand-in, then AppActivity from its launcher intent; once the splash is over it prints the texts
 * of the screen and saves it as a PNG under target/, on the privacy dialog of a first launch and on
 * the main screen after agreeing. Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartProgram : StandInTest() {
    private fun show(name: String, activity: android.app.Activity) {
        val png = File("target/$name.png")
        AppStart.screenshot(activity, png)
        println("---- $name (${png.path})")
        AppStart.texts().forEach { println("  $it") }
    }

    @Test
    fun startTheProgram() {
        val activity = AppStart.launch().get()
        AppStart.waitFor("the end of the splash") {
            AppStart.fragments(activity).any { it is PrivacyPolicyDialog } || AppStart.destination(activity) == R.id.mainFragment
        }
        if (AppStart.fragments(activity).any { it is PrivacyPolicyDialog }) {
            AppStart.idle(500)
            show("start-privacy-dialog", activity)
            AppStart.click(R.id.but_ok)
        }
        AppStart.waitFor("the main screen") { AppStart.destination(activity) == R.id.mainFragment }
        AppStart.idle(3000)
        show("start-main", activity)
    }
}
