/*
 * Hosts the app's navigation graph and wires up third-party services: customer chat, push
 * notifications, install attribution, sharing and app updates. onCreate sets these up, then starts
 * flow observers tied to the activity lifecycle for the push alias, login expiry and downloaded
 * update files. The launch intent's deep link is handled once, on the first resume. Later intents
 * arrive through onNewIntent. Push clicks are serialized to JSON, parsed into an Ad and handed to
 * the shared ad-jump helper together with appViewModel and appAction.
 */
package com.lanlalor.nft

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import app.home.HomeTab
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.viewmodel.DataApplication
import com.melnorel.dxrepository.viewmodel.ViewModelFactory
import com.google.gson.reflect.TypeToken
import com.meiqia.core.MQManager
import com.meiqia.core.bean.MQAgent
import com.meiqia.core.bean.MQMessage
import com.meiqia.core.callback.OnClientOnlineCallback
import com.meiqia.core.callback.OnInitCallback
import com.meiqia.meiqiasdk.util.MQConfig
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.umeng.socialize.UMShareAPI
import dagger.hilt.android.AndroidEntryPoint
import app.action.AppAction
import app.config.AppConfig
import app.ad.handleAdJump as handleAdJumpActivity
import app.ad.navigateToMain as logAndNavigateMain
import app.apkupdate.ApkDownloadHelper
import app.apkupdate.ApkFileFlowHolder
import app.base.AppViewModel
import app.base.HiltActivity
import app.base.MainNavDirections
import app.json.RequestMapper as JsonHelper
import listener.WakeUpAdapter
import model.AppData
import notification.NotificationHelper
import openinstall.OpenInstall
import app.util2.PushManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 宿主页面承载的容器
 */
@AndroidEntryPoint
class AppActivity : HiltActivity(R.navigation.app_navigation, setOf(R.id.splashFragment, R.id.mainFragment)) {

    /**
     * Injected by Hilt and passed to the ad-jump and main-navigation helpers.
     */
    @Inject
    lateinit var appAction: AppAction

    /**
     * The factory casts application to DataApplication, so the activity only works when the
     * application object is of that type.
     */
    private val appViewModel by viewModels<AppViewModel> { ViewModelFactory(application as DataApplication) }

    /**
     * Holds the alias-setting collector so a repeated initPushAgent call can cancel the old one,
     * and the collector can stop itself.
     */
    private var collectJob: Job? = null

    /**
     * Created on the first push click and reused after that.
     */
    private val jsonParser by lazy {
        JsonHelper.gson()
    }

    /**
     * One listener instance is shared by the attribution calls in onCreate and onNewIntent.
     */
    private val wakeUpListener = WakeUpListener()

    /**
     * 处理deepLink
     */
    // deepLink的调用方式 adb shell am start -a android.intent.action.VIEW -d "nftapp://com.lanlalor.ntf?url=..."
    private fun handleDeepLink(intent: Intent?) {
        // Does nothing when the intent or its data URI is null.
        intent?.data?.let { uri ->
            val scheme = uri.scheme.toString()
            val host = uri.host.toString()
            val params = uri.getQueryParameter("url").toString()
            // 只打开应用自己的 H5 页面
            if (scheme == "nftapp" && host == "com.lanlalor.ntf" && Uri.parse(params).host == Uri.parse(AppConfig.webBaseUrl()).host) {
                // 通过DeepLink来跳转到用户指定页面
                navController.navigate(MainNavDirections.toWebFragment(params))
            }
        }
    }

    /**
     * 友盟初始化推送
     */
    private fun initPushAgent() {
        PushAgent.getInstance(this).apply {
            // 设置通知点击回调
            setNotificationClickHandler(object: UmengNotificationClickHandler(){
                // The parent call runs first and launches the app. The message extras are then
                // routed like an ad click.
                override fun launchApp(context: Context?, msg: UMessage?) {
                    super.launchApp(context, msg)
                    msg?.extra?.let {
                        // The extras map is turned into JSON here so that handlePushClick can
                        // parse it back as an Ad.
                        handlePushClick(JsonHelper.toJson(it))
                    }
                }
            })
        }
        /**
         * 登录后设置推送别名，设置一次后停止收集
         */
        collectJob?.cancel()
        collectJob = lifecycleScope.launch {
            // The collector runs only while the activity is resumed, and restarts on each resume
            // until it cancels itself.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                appViewModel.getCurrentUserFlow().collectLatest { user ->
                    user?.let {
                        // Null users are skipped. The first non-null user sets the alias, and the
                        // job is then cancelled, which ends the collection for good.
                        PushManager.setAlias(this@AppActivity, it.id.toString())
                        collectJob?.cancel()
                    }
                }
            }
        }
    }

    /**
     * 观察token过期事件
     */
    private fun observeTokenInvalid() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each true emission shows the expiry toast, possibly navigates, and then resets
                // the flag.
                appViewModel.accountRepository.observeLoggedIn().collectLatest {
                    if (it) {
                        ToastUtils.showShort(StringUtils.getString(R.string.prompt_login_expired))
                        val controller = navController
                        // On the splash or mobile-login screen, only the toast is shown and no
                        // navigation happens.
                        if (controller.currentDestination?.id != R.id.splashFragment &&
                            controller.currentDestination?.id != R.id.fragmentLoginMobile) {
                            // 延迟100L后跳转
                            logAndNavigateMain(controller, appAction, HomeTab.ID_HOME)
                        }
                        // Runs on every true emission, whether or not navigation happened.
                        appViewModel.consumeIsToLogin() // 重置标识位
                    }
                }
            }
        }
    }

    /**
     * 处理推送
     */
    private fun handlePushClick(json: String) {
        try {
            // A malformed payload throws here. The error is caught below and nothing else happens.
            val ad = jsonParser.fromJson<Ad>(json, object: TypeToken<Ad>() {}.type)
            lifecycleScope.launch {
                // Launched in lifecycleScope, so the jump is tied to the activity's lifetime.
                this@AppActivity.handleAdJumpActivity(ad, appViewModel, appAction)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 观察升级
     */
    private fun observeVersionUpdate() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                ApkFileFlowHolder.run {
                    // collectLatest cancels handling of the previous file when a new one is
                    // emitted. A null file skips installation but still stops the download
                    // service.
                    fileFlow.collectLatest { file ->
                        try {
                            file?.let {
                                ApkDownloadHelper.run { this@AppActivity.installApk(file) } // 1、安装
                            }
                            // Launched in lifecycleScope rather than in the collector, so a newer
                            // emission or leaving RESUMED does not cancel the 2-second wait before
                            // notifications are cleared.
                            lifecycleScope.launch { // 2、关闭下载服务
                                ApkDownloadHelper.run { this@AppActivity.stopDownloadService() }
                                delay(2000)
                                NotificationHelper.from(this@AppActivity).cancelAll()
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /* open install */
    class WakeUpListener : WakeUpAdapter() {
        /**
         * 唤醒时，携带数据(channelCode/bindData)
         *
         * @param wakeUpData 如果携带数据,该参数有值；否则该参数为null
         */
        override fun onWakeUp(wakeUpData: AppData?) {
            // The wake-up data is only logged here.
            LogUtils.d("OpenInstall", "getWakeUp : wakeupData = $wakeUpData")
            if (wakeUpData != null) {
                // 渠道参数
                wakeUpData.channelCode
                // 自定义数据
                wakeUpData.data
            }
        }
    }

    /**
     * 将结果转交友盟分享SDK
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the share SDK after normal activity handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup order: chat SDK, push, install attribution, update and login observers, and
        // finally the one-time handling of the launch deep link.
        super.onCreate(savedInstanceState)
        // 初始化美洽SDK
        MQConfig.init(
            this,
            "YOUR_MEIQIA_APP_KEY",
            object : OnInitCallback {
                override fun onSuccess(clientId: String?) {
                    LogUtils.d("clientId: $clientId")
                    // Once initialization succeeds, the client is marked online. Both outcomes are
                    // only logged.
                    MQManager.getInstance(this@AppActivity).setCurrentClientOnline(object : OnClientOnlineCallback {
                        override fun onSuccess(agent: MQAgent?, clientId: String?, messageList: MutableList<MQMessage>?) {
                            LogUtils.d(clientId)
                        }

                        override fun onFailure(code: Int, message: String?) {
                            LogUtils.d(message)
                        }
                    })
                }
                override fun onFailure(code: Int, message: String?) {
                    LogUtils.d("code: $code, message: $message")
                }
            }
        )

        // 初始化推送
        initPushAgent()
        // 获取移动归因数据
        OpenInstall.getWakeUp(intent, wakeUpListener)
        // 监听版本更新安装
        observeVersionUpdate()
        // 观察token过期事件
        observeTokenInvalid()
        // 处理首次deepLink
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Uses the launch intent. Later intents are handled in onNewIntent.
                handleDeepLink(intent)
                // Cancels the surrounding launch after the first resume, so the deep link is not
                // opened again on later resumes.
                this@launch.cancel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the chat service and releases the share API together with the activity.
        MQManager.getInstance(this).closeMeiqiaService()

        UMShareAPI.get(this).release()
    }

    override fun onNewIntent(intent: Intent?) {
        // The new intent is used directly for the deep link and attribution, without waiting for a
        // resume.
        super.onNewIntent(intent)
        //处理deepLink
        handleDeepLink(intent)
        //获取移动归因数据
        OpenInstall.getWakeUp(intent, wakeUpListener)
    }


}
