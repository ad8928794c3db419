/*
 * On creation, the application stores itself in the companion, initialises ARouter, runs start-up
 * for the current process and registers with the WeChat SDK. initSports sets Ktx.app and compares
 * the process name with the package name. The main process starts an Anchors project of four tasks
 * made by AppTaskFactory, and other named processes go to the empty onOtherProcessInit. regToWx
 * keeps the created API in the companion, where wxApi reads it.
 */
package com.ralrono.appbase.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.Project
import com.ralrono.appbase.data.annotation.ValueKey.WX_APP_ID
import com.ralrono.sports.AppTaskFactory
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import me.hgj.mvvmhelper.base.Ktx
import me.hgj.mvvmhelper.base.appContext
import me.hgj.mvvmhelper.ext.currentProcessName

/**
 *<p>描述：lib程序的全局application</p>
 *
 */
open class LibBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this

        ARouter.init(this)
        initSports()
        regToWx()
    }

    private fun regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(
            appContext, WX_APP_ID, true
        )
        //将应用的appId注册到微信
        api.registerApp(WX_APP_ID)
    }

    private fun initSports() {
        //base库初始化
        Ktx.app = this
        // When the process name is null, neither init branch runs.
        when (val processName = currentProcessName) {
            packageName -> onMainProcessInit()
            else -> if (processName != null) onOtherProcessInit(processName)
        }
    }

    private fun onMainProcessInit() {
        AnchorsManager.getInstance()
            .debuggable(false)
            .addAnchor("1", "2", "3", "4")
            .start(
                Project.Builder(
                    "app",
                    AppTaskFactory()
                ).add("1").add("2").add("3").add("4").build()
            )
    }

    private fun onOtherProcessInit(processName: String) {}

    companion object {

        /**
         * It is null until onCreate, and the private setter means only this class assigns it.
         */
        var application: LibBaseApplication? = null
            private set

        /**
         * It is set in regToWx, and reading it before onCreate has run throws.
         */
        lateinit var api: IWXAPI

    }
}
