/*
 * Turns an incoming Firebase message that carries a notification payload into a system
 * notification that opens MainActivity when tapped. onMessageReceived checks for that payload and
 * hands its title and body to showNotification, which builds the tap intent, the PendingIntent and
 * the notification, and registers the channel where the OS supports channels. Messages without a
 * notification payload produce nothing here. Any exception thrown while showing is caught and
 * logged, so a bad message cannot crash the service.
 */
package com.lanvania.app.core.presentation.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanvania.app.MainActivity
import com.lanvania.app.R
import com.lanvania.app.core.presentation.utils.logD

class FcmService : FirebaseMessagingService() {
    var TAG = "FcmService"
    /**
     * Stays 0, so each new notification replaces the one already posted, and the PendingIntent
     * with request code 0 is updated rather than added.
     */
    var NOTIFICATION_ID = 0

    /**
     * A new token is only logged here; nothing stores it or sends it anywhere.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logD("$TAG, Firebase, onNewToken:-$token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logD("$TAG, Firebase, onMessageReceived")
        try {
            if (remoteMessage.notification != null) {
                showNotification(
                    remoteMessage.notification?.title,
                    remoteMessage.notification?.body
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logD(TAG + ", Firebase, onMessageReceived" + ", Exception " + e.message)
        }
    }

    private fun showNotification(title: String?, messageBody: String?) {
        val intent = Intent(this, MainActivity::class.java)
        // MainActivity is started from outside an activity, so NEW_TASK is needed. CLEAR_TOP
        // reuses an existing MainActivity instead of stacking a copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        // The app name serves as both the channel id and the user-visible channel name.
        val channelId = getString(R.string.app_name)
        val pendingIntent = PendingIntent.getActivity(
            this, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
            .setSmallIcon(R.drawable.app_logo_white_background)
            .setChannelId(channelId)
            .setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()
        // Sound is added by setting the defaults bits on the built notification; on Android 8 and
        // later the channel settings govern this instead.
        notification.defaults = notification.defaults or Notification.DEFAULT_SOUND
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not reset the user's settings for it, so calling this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelId, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(NOTIFICATION_ID, notification)
    }
}
