/*
 * JavaScript bridge base; its resize callback does nothing unless overridden.
 */
package js.bridge

import android.webkit.JavascriptInterface

open class JsBridge {

    /**
     * 网页调整大小
     */
    @JavascriptInterface
    open fun resize(height: Float) {

    }


}
