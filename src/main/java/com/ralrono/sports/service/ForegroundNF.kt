/*
 * Puts its Service in the foreground under fixed id 1000 with the notification that AmapUtils
 * builds, and takes it out again, removing that notification.
 */
package com.ralrono.sports.service

import android.app.Service
import com.ralrono.sports.utils.AmapUtils

/**
 * 前台通知：把服务提升为前台服务，运动时不被系统回收
 */
class ForegroundNF(private val service: Service) {

    fun startForegroundNotification() {
        service.startForeground(FOREGROUND_NOTIFICATION_ID, AmapUtils.buildPlayerNotification(service.applicationContext))
    }

    fun stopForegroundNotification() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
    }

    companion object {
        const val FOREGROUND_NOTIFICATION_ID = 1000
    }
}
