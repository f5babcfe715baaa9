/*
 * Declares the callbacks a web page host implements for page requests: payment, navigation, saving
 * media, supplying a token, title and status-bar changes, and history control.
 */
package app.norbetor

interface WebActionListener {
    /**
     * 支付宝支付
     */
    fun aliPay(orderInfo: String?)

    fun onAction(action: Int, data: String?)
    fun onDisableBack(level: Int)
    fun onHideActionbar(hide: Boolean, animated: Boolean)

    fun onNavigation(type: Int, target: String?)
    fun onTokenInvalid()
    fun onSaveImage(url: String?)
    fun onSaveVideo(url: String?)
    fun onJumpH5Page(url: String?)
    fun onJumpBanner(url: String?)
    fun onGetToken(): String?

    fun isPageLoaded(): Boolean

    fun onSignOut()
    fun onSetTitle(title: String?)
    fun onSetStatusBarColor(color: String?)
    fun onClearHistory()
    fun onNavigateUp()
    fun toBrowser(url: String?)
    // 校验已经结束
    fun validationFinished(from: String?)
}
