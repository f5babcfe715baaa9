/*
 * Sets up app-wide defaults and SDKs. The companion init block runs once when the class loads,
 * before onCreate. It registers the project name, the service URLs, the empty and error drawables,
 * the refresh-header factory and the load-more config. onCreate then initialises the utilities and
 * the push pre-init, applies the X5 loader settings and starts the X5 environment with a callback
 * that only logs the result.
 */
package com.lanlalor.nft

import android.content.Context
import app.base.HiltApplication
import com.blankj.utilcode.util.Utils
import com.melnorel.dxui.EmptyLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.smtt.sdk.QbSdk
import app.config.AppConfig
import dagger.hilt.android.HiltAndroidApp
import loadmore2.LoadMoreConfig
import paging.LoadMoreConfigImpl
import app.util2.PushManager

@HiltAndroidApp
class AppApplication : HiltApplication() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        PushManager.preInitUmeng(this)

        val map = mapOf(
            "use_speedy_classloader" to true,
            "use_dexloader_service" to true
        )
        // These settings are applied before initX5Environment below, so they are already in place
        // when the environment starts.
        QbSdk.initTbsSettings(map)
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            // b reports whether the X5 view engine loaded. It is only printed and never stored.
            override fun onViewInitFinished(b: Boolean) {
                println("--> onViewInitFinished: isX5 = $b")
            }

            override fun onCoreInitFinished() {}
        }
        // x5内核初始化接口
        QbSdk.initX5Environment(this, cb)
    }

    companion object {

        /**
         * This runs once, when the class loads, so these defaults exist before any Activity or
         * view reads them.
         */
        init {
            AppConfig.setProject("nft")
            AppConfig.setUrls(
                "https://service.example",
                "https://service.example/nft"
            )

            EmptyLayout.setDefaultDrawables(
                R.raw.loading,
                R.drawable.ic_data_empty,
                R.drawable.ic_data_error,
                R.drawable.ic_data_net_error
            )

            // Any SmartRefreshLayout that has no header of its own gets one built here.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                createHeader(context, layout)
            }

            LoadMoreConfig.config = LoadMoreConfigImpl()
        }

        /**
         * Returns a new ClassicsHeader for each refresh layout that asks for one.
         */
        fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return ClassicsHeader(context)
        }
    }

}
