/*
 * Builds the ongoing notification shown while a run is in progress. On Android 8.0 and later every
 * notification needs a channel, so the low-importance channel is created before the builder uses
 * its id.
 */
package com.ralrono.sports.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ralrono.sports.R

object AmapUtils {

    private const val NOTIFICATION_CHANNEL_ID = "sports_running"

    /**
     * 运动中的前台通知，点击回到应用
     */
    fun buildPlayerNotification(context: Context): Notification {
        // Channels exist only from API 26. Creating a channel again with an id that already exists
        // does not create a second one, so calling this on every build is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(NOTIFICATION_CHANNEL_ID, "运动", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // This is null when the package has no launcher activity. The notification is then built
        // without a tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText("正在运动中")
            .setOngoing(true)
        if (launch != null) {
            // Android 12 and later require a mutability flag on PendingIntents. With the same
            // request code 0 and the same launch intent, repeated builds match one PendingIntent.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        return builder.build()
    }
}
