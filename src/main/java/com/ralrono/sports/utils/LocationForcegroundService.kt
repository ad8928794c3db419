/*
 * A service that is only started, never bound, whose whole job is the foreground notification.
 * onCreate turns the notification on through ForegroundNF, and onDestroy turns it off before the
 * service is torn down.
 */
package com.ralrono.sports.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.ralrono.sports.service.ForegroundNF

/**
 * 跑步页面退到后台时启动，以前台服务保持定位不被系统中断；回到页面时停止
 */
class LocationForcegroundService : Service() {

    private val mForegroundNF: ForegroundNF by lazy { ForegroundNF(this) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        mForegroundNF.startForegroundNotification()
    }

    override fun onDestroy() {
        mForegroundNF.stopForegroundNotification()
        super.onDestroy()
    }
}
