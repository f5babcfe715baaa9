/*
 * Exposes two JavaScript-callable methods to a page, each passing its string payload to one
 * callback tagged with a fixed action code.
 */
package app.norbetor

import android.webkit.JavascriptInterface

class JsBridge(private val action: (Int, String?) -> Unit) {

    @JavascriptInterface
    fun saveImage(data: String?) {
        action(ACTION_SAVE_IMAGE, data)
    }

    @JavascriptInterface
    fun pushToAppController(data: String?) {
        action(ACTION_PUSH_TO_APP, data)
    }

    companion object {
        const val ACTION_SAVE_IMAGE = 0x01
        const val ACTION_PUSH_TO_APP = 0x02
    }

}
