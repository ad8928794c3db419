/*
 * Keeps the app running in the foreground. ForegroundNF is created lazily on first use. Its
 * foreground notification starts in onCreate and again on each start command with a non-null
 * intent, and it stops in onDestroy. onBind returns null, so the service cannot be bound.
 */
package com.ralrono.sports.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class ForegroundCoreService : Service() {


    private val mForegroundNF: ForegroundNF by lazy { ForegroundNF(this@ForegroundCoreService) }

    override fun onCreate() {
        super.onCreate()
        mForegroundNF.startForegroundNotification()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent ends the command without touching the notification and asks the system not
        // to recreate the service.
        if (intent == null) {
            return START_NOT_STICKY
        }

        mForegroundNF.startForegroundNotification()

        return super.onStartCommand(intent, flags, startId)
    }


    override fun onDestroy() {
        // The notification is stopped before super.onDestroy runs.
        mForegroundNF.stopForegroundNotification()
        super.onDestroy()
    }

}
