/*
 * Builds the H5 addresses for the user centre and order pages. Most return routes held in
 * ApiService's companion, and two are put together here from AppConfig.webBaseUrl() and a hash
 * route.
 */
package web

import api.ApiService
import app.config.AppConfig
import app.viewmodel.BaseViewModel
import app.viewmodel.DataViewModel
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.viewmodel.DataApplication

/** H5 pages of the user centre and of orders. */
object WebUrls {
    fun messageCenterUrl(): String = AppConfig.webBaseUrl() + "/index.html#/mine/message/messageCenter"
    fun orderListUrl(viewModel: BaseViewModel?): String = ApiService.orderListUrl
    /**
     * Makes a new DataViewModel over the application's dataManager on each call. The cast throws
     * unless the running application is a DataApplication.
     */
    fun vipUrl(): String = ApiService.buildRightsHomeUrl(DataViewModel((Utils.getApp() as DataApplication).dataManager))
    fun settingsUrl(): String = ApiService.userSetupUrl
    fun balanceUrl(viewModel: BaseViewModel?): String = ApiService.walletUrl
    fun myNftUrl(viewModel: BaseViewModel?): String = ApiService.examplesRecordUrl
    fun orderDetailUrl(orderNum: String?): String = ApiService.buildBoxOrderDetailsUrl(orderNum)
    /**
     * A null payId ends the address with the text "null", because string concatenation writes null
     * that way.
     */
    fun payResultUrl(payId: String?): String = AppConfig.webBaseUrl() + "/index.html#/order/payResult?id=" + payId
    fun privacyAgreementUrl(): String = Urls.privacyAgreementUrl()
    fun termsOfUseUrl(): String = Urls.termsOfUseUrl()
}
