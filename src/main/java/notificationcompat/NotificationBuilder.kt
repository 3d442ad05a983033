/*
 * Collects a notification's settings in plain fields, and keeps icon, post time, vibration, flags
 * and sound on a scratch Notification; only build turns them into a NotificationCompat.Builder.
 * After the compat build, the scratch notification's flags are ORed into the result and its sound,
 * stream type and audio attributes are copied over, because those are not passed through the
 * builder. Each build call makes a new notification from the current fields, so the builder can be
 * built again after changes.
 */
package notificationcompat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat

/**
 * The settings of one notification on [channelId]. Icon, sound, audio attributes, vibration,
 * flags and post time are set on [notification] directly; [build] makes the posted notification.
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    /**
     * Scratch holder whose icon, when, vibrate, flags and sound fields build reads; it is not the
     * notification build returns.
     */
    val notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var subText: CharSequence? = null
    var timeout: Long = 0L
    var progressIndeterminate: Boolean = false
    var category: String? = null
    var priority: Int = Notification.PRIORITY_DEFAULT
    var color: Int = Notification.COLOR_DEFAULT
    var visibility: Int = Notification.VISIBILITY_PRIVATE
    var contentIntent: PendingIntent? = null
    var showWhen: Boolean = true
    var publicVersion: Notification? = null
    var groupKey: String? = null
    val invisibleActions = ArrayList<NotificationAction>()
    private val actions = ArrayList<NotificationAction>()
    private val extras = Bundle()
    private var style: NotificationCompat.Style? = null
    private var defaults = 0

    init {
        // Post time defaults to the moment of construction; build passes it to setWhen.
        notification.`when` = System.currentTimeMillis()
        notification.audioStreamType = Notification.STREAM_DEFAULT
    }

    fun setFlag(mask: Int, value: Boolean) {
        // Example: with flags 0x10, setFlag(0x2, true) gives 0x12, and setFlag(0x10, false) then
        // gives 0x02.
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun setDefaults(defaults: Int) {
        this.defaults = defaults
    }

    fun addAction(action: NotificationAction) {
        actions.add(action)
    }

    fun addExtras(extras: Bundle) {
        // putAll merges, so a later bundle overwrites earlier keys of the same name.
        this.extras.putAll(extras)
    }

    fun setStyle(style: NotificationCompat.Style?) {
        this.style = style
    }

    fun setStyle(conversation: ConversationNotification) {
        this.style = conversation.style
    }

    fun setStyle(bigText: BigTextStyle) {
        this.style = bigText.style
    }

    fun build(): Notification {
        val builder =
            NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setProgress(0, 0, progressIndeterminate)
                .setSmallIcon(notification.icon)
                .setCategory(category)
                .setPriority(priority)
                .setColor(color)
                .setVisibility(visibility)
                .setContentIntent(contentIntent)
                .setShowWhen(showWhen)
                .setWhen(notification.`when`)
                .setPublicVersion(publicVersion)
                .setGroup(groupKey)
                .setDefaults(defaults)
                .setVibrate(notification.vibrate)
                .setStyle(style)
                .addExtras(extras)
        // A timeout of zero or less means no timeout is set.
        if (timeout > 0) builder.setTimeoutAfter(timeout)
        actions.forEach { builder.addAction(it) }
        invisibleActions.forEach { builder.addInvisibleAction(it) }
        val built = builder.build()
        // ORed rather than assigned, so flags the compat builder already set stay next to those
        // set with setFlag.
        built.flags = built.flags or notification.flags
        // Sound fields are overwritten only when a sound was set; otherwise the built notification
        // keeps what the builder produced.
        if (notification.sound != null) {
            built.sound = notification.sound
            built.audioStreamType = notification.audioStreamType
            // Copied only when non-null, so a missing value leaves the built notification's
            // attributes as they were.
            notification.audioAttributes?.let { built.audioAttributes = it }
        }
        return built
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** Text longer than 5120 characters is cut to its first 5120. */
        fun limitCharSequenceLength(cs: CharSequence?): CharSequence? =
            if (cs != null && cs.length > MAX_CHARSEQUENCE_LENGTH) cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else cs
    }
}
