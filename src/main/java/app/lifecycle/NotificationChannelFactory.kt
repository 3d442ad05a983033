package app.lifecycle

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The app's notification channels: their ids and importance, the settings they share, and the
 * removal of channels an earlier version created.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelFactory {
    private const val PREFIX = "com.melvedor.drarolio."
    const val MESSAGE_CHANNEL_ID = PREFIX + "channel_default"
    const val URGENT_CHANNEL_ID = PREFIX + "channel_urgent"
    const val STAT_CHANNEL_ID = PREFIX + "channel_stat"
    const val IN_APP_CHANNEL_ID = PREFIX + "channel_in_app"
    const val SENDING_CHANNEL_ID = PREFIX + "channel_sending_media"
    const val SIMPLE_CHANNEL_ID = PREFIX + "channel_simple"
    const val BACKGROUND_TASKS_CHANNEL_ID = PREFIX + "channel_background_tasks"

    private val currentIds =
        setOf(
            MESSAGE_CHANNEL_ID,
            URGENT_CHANNEL_ID,
            STAT_CHANNEL_ID,
            IN_APP_CHANNEL_ID,
            SENDING_CHANNEL_ID,
            SIMPLE_CHANNEL_ID,
            BACKGROUND_TASKS_CHANNEL_ID,
        )

    /** Channels exist from Android 8 on; callers check that before they build one. */
    fun prepare() {
        require(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    }

    fun createMessageChannel(name: String) = NotificationChannel(MESSAGE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)

    fun createUrgentChannel(name: String) = NotificationChannel(URGENT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)

    fun createStatChannel(name: String) = NotificationChannel(STAT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)

    fun createInAppChannel(name: String) = NotificationChannel(IN_APP_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)

    fun createSendingChannel(name: String) = NotificationChannel(SENDING_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)

    fun createSimpleChannel(name: String) = NotificationChannel(SIMPLE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)

    /** Lights on, and message text hidden on a locked screen. */
    fun applyDefaults(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
    }

    fun enableVibration(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    fun setShowBadge(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }

    /** The message channel's own settings: it counts on the launcher badge. */
    fun configureChannel(channel: NotificationChannel) {
        setShowBadge(channel)
    }

    /** Removes the app's channels under its id prefix that this version no longer creates. */
    fun deleteObsoleteChannels(notificationManager: NotificationManager) {
        notificationManager.notificationChannels
            .map { it.id }
            .filter { it.startsWith(PREFIX) && it !in currentIds }
            .forEach { notificationManager.deleteNotificationChannel(it) }
    }

    /** Removes the channels of versions that named them without the id prefix. */
    fun deleteLegacyChannels(notificationManager: NotificationManager) {
        notificationManager.notificationChannels
            .map { it.id }
            .filter { !it.startsWith(PREFIX) && it != NotificationChannel.DEFAULT_CHANNEL_ID }
            .forEach { notificationManager.deleteNotificationChannel(it) }
    }
}
