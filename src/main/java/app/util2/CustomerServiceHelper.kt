package app.util2

import android.content.Intent
import app.account.User
import app.ad.openInBrowser
import com.blankj.utilcode.util.Utils
import com.meiqia.meiqiasdk.util.MQIntentBuilder

/**
 * Customer service: a configured service link opens in the browser, otherwise the Meiqia chat
 * opens with the member's id as the visitor's (none when signed out).
 */
object CustomerServiceHelper {

    fun startChat(user: User?, serverUrl: String? = null) {
        if (serverUrl != null) {
            Utils.getApp().openInBrowser(serverUrl)
        } else {
            launchIntent(MQIntentBuilder(Utils.getApp()).setCustomizedId(user?.id?.toString()).build())
        }
    }

    fun launchIntent(intent: Intent) {
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
