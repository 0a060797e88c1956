package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import photoframe.lovecollage.truelove.loveframes.R

/**
 * Push set-up done once the home screen opens from the splash: keeps the project's FCM sender id and creates
 * the notification channel the messaging service posts pushes on (the same channel it creates on a message).
 */
object PushManager {
    /**
     * Stays 0 until init runs. Only init can change it.
     */
    @JvmStatic var senderId: Long = 0L
        private set

    @JvmStatic
    fun init(context: Context, senderId: Long) {
        this.senderId = senderId
        // Notification channels exist only from Android 8 (O). Earlier versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same string serves as the channel's id and its visible name. The id must match
            // the one the messaging service posts on.
            val channelId = context.getString(R.string.app_notification_channel)
            val manager = context.getSystemService(NotificationManager::class.java)
            // This runs on every open. An id that already exists is not created a second time.
            manager?.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }
}
