/*
 * Builds and posts this app's Android chat notifications. The constructor registers the
 * notification channels and stores a snapshot of the device's notification settings in the error
 * logger's metadata. The send methods turn a PushNotification into a posted Notification. Chat
 * messages are routed by priority to a default, urgent or stat path. Each path builds a private
 * notification plus a lock-screen public version, then either posts it fresh or merges the new
 * message into the conversation already showing for that chat. Every post goes through
 * postNotification, and organizations missing from settingsCache are treated as not allowing
 * unmasked content.
 */
package com.melvedor.drarolio.notification

import notificationcompat.ActionBuilder
import notificationcompat.AudioAttributesBuilder
import notificationcompat.BigTextStyle
import notificationcompat.ConversationInfo
import notificationcompat.ConversationNotification
import notificationcompat.IntentStackBuilder
import notificationcompat.NotificationAction
import notificationcompat.NotificationBuilder
import notificationcompat.NotificationManagerCompat
import notificationcompat.NotifyTask
import notificationcompat.PersonBuilder
import notificationcompat.RemoteInput2
import notificationcompat.SideChannelManager
import app.lifecycle.NotificationChannelFactory
import app.content.TitledContent
import app.util.CommonUtils
import androidx.core.app.Person.Builder as ConversationBuilder
import logging.ErrorLogger
import logging.Logger
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.notification.models.PushNotification
import com.melvedor.drarolio.organizations.LoadOrganizationsSettingsUseCase
import com.melvedor.drarolio.organizations.models.OrganizationSettings
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.home.MessageNotificationHandlerActivity
import com.melvedor.drarolio.utils.extensions.orFalse
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the context, the system NotificationManager and a CoroutineScope that runs delayed cancels
 * and notification updates. The constructor registers system channels, so creating an instance is
 * enough to set them up.
 */
class NotificationHelper(
    internal val context: Context,
    internal val notificationManager: NotificationManager,
    private val scope: CoroutineScope,
    internal val organizationRepository: LoadOrganizationsSettingsUseCase,
    internal val dataStore: PreferenceStore,
    internal val logger: Logger,
) {
    /**
     * Organization settings keyed by organization id. buildContent reads only allowUnmasking from
     * it, and a missing entry counts as false. It starts empty and is replaced as a whole map
     * whenever it is reassigned.
     */
    var settingsCache: Map<Int, OrganizationSettings> = emptyMap()

    internal val initialized = AtomicBoolean(false)

    /**
     * Notification channels exist from Android O (API 26). Below that every channel call is
     * skipped, and the per-notification priority, sound and colour set in createBuilder apply
     * instead.
     */
    private fun supportsChannels(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * Each channel block reads its name and description strings, calls
     * NotificationChannelFactory.prepare(), builds the channel with its factory method, configures
     * it, then registers it. Android only updates a few fields, such as name and description, of a
     * channel id that already exists. Changes here to sound, light colour or vibration therefore
     * reach only new installs or a new channel id.
     */
    init {
        if (supportsChannels()) {
            with(context) {
                val name = getString(R.string.notification_channel_default)
                val desc = getString(R.string.notification_channel_default_desc)
                NotificationChannelFactory.prepare()
                val channel =
                    NotificationChannelFactory.createMessageChannel(name).apply {
                        description = desc
                        NotificationChannelFactory.applyDefaults(this)
                        lightColor = ContextCompat.getColor(context, R.color.brightBlue)
                        NotificationChannelFactory.enableVibration(this)
                        // Marks the sound as a notification sonification. The default, urgent,
                        // stat and in-app channels each build these same attributes around a raw
                        // resource URI from CommonUtils.getResourceUri.
                        val audioAttributes =
                            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                        setSound(Uri.parse(CommonUtils.getResourceUri(context, R.raw.default_audio)), audioAttributes)
                        NotificationChannelFactory.configureChannel(this)
                    }
                notificationManager.createNotificationChannel(channel)
            }
        }
        if (supportsChannels()) {
            with(context) {
                val name = getString(R.string.notification_channel_urgent)
                val desc = getString(R.string.notification_channel_urgent_desc)
                NotificationChannelFactory.prepare()
                val channel =
                    NotificationChannelFactory.createUrgentChannel(name).apply {
                        description = desc
                        NotificationChannelFactory.applyDefaults(this)
                        lightColor = ContextCompat.getColor(context, R.color.cautionYellow)
                        NotificationChannelFactory.enableVibration(this)
                        val audioAttributes =
                            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                        // The urgent channel plays urgent_audio and the stat channel plays
                        // stat_audio, the same raw sounds createBuilder picks for URGENT and STAT
                        // messages.
                        setSound(Uri.parse(CommonUtils.getResourceUri(context, R.raw.urgent_audio)), audioAttributes)
                        NotificationChannelFactory.setShowBadge(this)
                    }
                notificationManager.createNotificationChannel(channel)
            }
        }
        if (supportsChannels()) {
            with(context) {
                val name = getString(R.string.notification_channel_stat)
                val desc = getString(R.string.notification_channel_stat_desc)
                NotificationChannelFactory.prepare()
                val channel =
                    NotificationChannelFactory.createStatChannel(name).apply {
                        description = desc
                        NotificationChannelFactory.applyDefaults(this)
                        lightColor = ContextCompat.getColor(context, R.color.warningRed)
                        NotificationChannelFactory.enableVibration(this)
                        val audioAttributes =
                            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                        setSound(Uri.parse(CommonUtils.getResourceUri(context, R.raw.stat_audio)), audioAttributes)
                        NotificationChannelFactory.setShowBadge(this)
                    }
                notificationManager.createNotificationChannel(channel)
            }
        }
        if (supportsChannels()) {
            with(context) {
                val name = getString(R.string.notification_channel_in_app)
                val desc = getString(R.string.notification_channel_in_app_desc)
                NotificationChannelFactory.prepare()
                val channel =
                    NotificationChannelFactory.createInAppChannel(name).apply {
                        description = desc
                        NotificationChannelFactory.applyDefaults(this)
                        NotificationChannelFactory.enableVibration(this)
                        val audioAttributes =
                            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                        setSound(Uri.parse(CommonUtils.getResourceUri(context, R.raw.default_audio)), audioAttributes)
                        NotificationChannelFactory.setShowBadge(this)
                    }
                notificationManager.createNotificationChannel(channel)
            }
        }
        if (supportsChannels()) {
            with(context) {
                val name = getString(R.string.notification_channel_sending)
                val desc = getString(R.string.notification_channel_sending_desc)
                NotificationChannelFactory.prepare()
                // The sending and simple channels get only a description; all their other settings
                // come from the factory method.
                val channel =
                    NotificationChannelFactory.createSendingChannel(name).apply {
                        description = desc
                    }
                notificationManager.createNotificationChannel(channel)
            }
        }
        if (supportsChannels()) {
            with(context) {
                val name = getString(R.string.notification_channel_simple)
                val desc = getString(R.string.notification_channel_simple_desc)
                NotificationChannelFactory.prepare()
                val channel =
                    NotificationChannelFactory.createSimpleChannel(name).apply {
                        description = desc
                    }
                notificationManager.createNotificationChannel(channel)
            }
        }
        if (supportsChannels()) {
            // Runs after the current channels are registered and removes the ids the factory lists
            // as obsolete or legacy.
            NotificationChannelFactory.deleteObsoleteChannels(notificationManager)
            NotificationChannelFactory.deleteLegacyChannels(notificationManager)
        }

        // The permission check and channel snapshots below only read state. The resulting map is
        // stored under "notificationSettings" in the error logger's event metadata. The logger
        // passed in must be an ErrorLogger, otherwise the cast throws and construction fails.
        val areNotificationsAllowed =
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
        // areNotificationsPaused is queried only from Android Q and reported as false below it.
        // Only the default, urgent and stat channels appear in the snapshot.
        val notificationSettings =
            mapOf(
                "areNotificationsAllowed" to areNotificationsAllowed,
                "areNotificationsEnabled" to NotificationManagerCompat(context).notificationManager.areNotificationsEnabled(),
                "areNotificationsPaused" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) notificationManager.areNotificationsPaused() else false,
                "channels" to
                    mapOf(
                        "default" to getChannelSettings(DEFAULT_CHANNEL),
                        "urgent" to getChannelSettings(URGENT_CHANNEL),
                        "stat" to getChannelSettings(STAT_CHANNEL),
                    ),
            )
        (logger as ErrorLogger).eventLogger.get().metadata.put("notificationSettings", notificationSettings as Serializable)
    }

    /**
     * Builds one channel's entry for the settings snapshot. Before Android O each value falls back
     * to a fixed default: canBypassDnd true, vibrate true, sound null and muted false.
     * showContentOnlyWhenUnlocked is false there because Int.MIN_VALUE is neither private nor
     * secret. hasUserSetSound needs Android R and is reported as true below it.
     */
    private fun getChannelSettings(channelId: String) =
        mapOf(
            "canBypassDnd" to canBypassDnd(channelId),
            "showContentOnlyWhenUnlocked" to getLockscreenVisibility2(channelId).let { it == Notification.VISIBILITY_PRIVATE || it == Notification.VISIBILITY_SECRET },
            "shouldVibrate" to if (supportsChannels()) notificationManager.getNotificationChannel(channelId).shouldVibrate() else true,
            "hasUserSetSound" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) notificationManager.getNotificationChannel(channelId).hasUserSetSound() else true,
            "sound" to if (supportsChannels()) notificationManager.getNotificationChannel(channelId).sound else null,
            "muted" to if (supportsChannels()) notificationManager.getNotificationChannel(channelId).importance == NotificationManager.IMPORTANCE_NONE else false,
        )

    /**
     * Every post goes through here. If POST_NOTIFICATIONS is not granted, the notification is
     * dropped without any error or log. All posts and cancels use a null tag, which lets
     * findActiveNotification and cancelNotification match on id alone.
     */
    internal fun postNotification(
        notification: Notification,
        notificationId: Int,
    ) {
        val hasPermission =
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            val systemNotificationManager = NotificationManagerCompat(context)
            val extras = notification.extras

            // A notification opts into the side channel through the boolean extra
            // "android.support.useSideChannel". A missing extras bundle or a false flag leads to a
            // normal notify.
            val useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel")

            if (useSideChannel) {
                // Hand the notification over to the side channel and drop any posted copy
                val task = NotifyTask(context.packageName, notificationId, null, notification)
                // The side-channel manager is a shared static, created lazily under
                // sideChannelLock so concurrent first calls create only one instance. It is built
                // on the application context, and the task is handed to its handler.
                synchronized(NotificationManagerCompat.sideChannelLock) {
                    if (NotificationManagerCompat.sideChannelManager == null) {
                        NotificationManagerCompat.sideChannelManager = SideChannelManager(context.applicationContext)
                    }
                    NotificationManagerCompat.sideChannelManager.handler.obtainMessage(0, task).sendToTarget()
                }
                systemNotificationManager.notificationManager.cancel(null, notificationId)
            } else {
                // Posting again with the same id replaces the notification already shown under
                // that id.
                systemNotificationManager.notificationManager.notify(null, notificationId, notification)
            }
        }
    }

    /**
     * Searches the app's currently showing notifications by id only, ignoring the tag. A null
     * result is how the send methods recognise the first message of a chat.
     */
    fun findActiveNotification(notificationId: Int): Notification? =
        notificationManager
            .activeNotifications
            .firstOrNull { it.id == notificationId }
            ?.notification

    /**
     * Reads whether the channel may bypass do-not-disturb. Before Android O this returns true, and
     * on O or later an unknown channel id gives false.
     */
    fun canBypassDnd(channelId: String): Boolean =
        if (supportsChannels()) {
            val channel = notificationManager.getNotificationChannel(channelId)
            channel?.canBypassDnd() ?: false
        } else {
            true
        }

    /**
     * Returns the channel's lockscreenVisibility from Android O. Below that it returns the
     * sentinel Int.MIN_VALUE, which matches none of the Notification visibility constants.
     */
    fun getLockscreenVisibility2(channelId: String): Int =
        if (supportsChannels()) {
            notificationManager.getNotificationChannel(channelId).lockscreenVisibility
        } else {
            Int.MIN_VALUE
        }

    /**
     * What the unsecured-notification prompts read as a channel's "importance": its lockscreen
     * visibility, so -1000 (VISIBILITY_NO_OVERRIDE) means the channel may show message content on
     * the lockscreen.
     */
    fun getChannelImportance(channelId: String): Int = getLockscreenVisibility2(channelId)

    /**
     * Returns the same value as getChannelImportance; both delegate to getLockscreenVisibility2.
     */
    fun getLockscreenVisibility(channelId: String): Int = getLockscreenVisibility2(channelId)

    /**
     * Cancels by id with a null tag, matching how postNotification posts.
     */
    fun cancelNotification(notificationId: Int) {
        notificationManager.cancel(null, notificationId)
    }

    /**
     * Posts a short-lived notification for a chat message. URGENT goes to the urgent channel at
     * high priority, STAT to the stat channel at max priority, and anything else to the in-app
     * channel at default priority. The id is the message id, so each message gets its own
     * notification instead of being merged per chat.
     */
    fun sendInAppChatNotification(pn: PushNotification) {
        logger.debug("[${NotificationHelper::class.java.simpleName}]: Sending Notification")
        val (channelId, importance) =
            when (pn.priority) {
                MessagePriority.URGENT -> Pair(URGENT_CHANNEL, Notification.PRIORITY_HIGH)
                MessagePriority.STAT -> Pair(STAT_CHANNEL, Notification.PRIORITY_MAX)
                else -> Pair(IN_APP_CHANNEL, Notification.PRIORITY_DEFAULT)
            }
        // An empty or null chat title falls back to the organization name. A blank subtitle,
        // including one of only whitespace, also falls back to it.
        val chatName = pn.chatTitle.orEmpty().ifEmpty { pn.organizationName }
        val chatContent = pn.messageText
        val subtitle = if (pn.subtitle.isBlank()) pn.organizationName else pn.subtitle
        val titledContent =
            TitledContent(
                chatName,
                chatContent,
                subtitle,
            )
        val notificationId = pn.messageId
        val pendingIntent = buildContentIntent(pn)
        val builder =
            createBuilder(
                content = titledContent,
                priority = pn.priority,
                channelId = channelId,
                visibility = Notification.VISIBILITY_PUBLIC,
                importance = importance,
                pendingIntent = pendingIntent,
            )
        // Title and text are set here because createBuilder takes only the subtitle from
        // titledContent.
        with(builder) {
            contentTitle = NotificationBuilder.limitCharSequenceLength(chatName)
            contentText = NotificationBuilder.limitCharSequenceLength(chatContent)
            // The timeout is in milliseconds. On devices without channels, the notification stays
            // if scope is cancelled before the 4000 ms delay ends.
            timeout = 4000L
            if (!supportsChannels()) {
                // Timeouts are not supported before channels, so dismiss manually
                scope.launch {
                    delay(4000L)
                    cancelNotification(notificationId)
                }
            }
        }

        val notification = builder.build()
        // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or opened. It
        // is applied to the built Notification's flags after build().
        if (pn.priority == MessagePriority.STAT) {
            notification.flags = notification.flags or Notification.FLAG_INSISTENT
        }
        postNotification(notification, notificationId)
    }

    /**
     * Shows an ongoing notification with indeterminate progress on the sending channel, titled
     * with workerId. It always uses id 10, so a second call replaces the first and
     * cancelNotification(10) removes it.
     */
    fun sendMediaNotification(workerId: String) {
        val v2Builder =
            NotificationBuilder(context, SENDING_CHANNEL).apply {
                contentTitle = NotificationBuilder.limitCharSequenceLength(workerId)
                contentText = null
                progressIndeterminate = true
                notification.icon = R.drawable.ic_notification_sending
                category = Notification.CATEGORY_MESSAGE
                priority = Notification.PRIORITY_MAX
                color = ContextCompat.getColor(context, R.color.brightBlue)
                setFlag(Notification.FLAG_ONGOING_EVENT, true)
                // An empty vibration pattern means no vibration wherever per-notification
                // vibration is honoured.
                notification.vibrate = longArrayOf()
            }
        postNotification(v2Builder.build(), 10)
    }

    /**
     * Returns immediately and the work runs on scope, so callers cannot observe when or whether
     * the notification was posted.
     */
    fun sendMessageNotification(pushNotification: PushNotification) {
        // runSendMessage loads the organizations' settings once, before the first notification.
        scope.launch { runSendMessage(pushNotification) }
    }

    /**
     * Posts or updates the default-priority notification for one chat. Two content variants are
     * built: visibility 0 for the private notification and visibility 1 for the lock-screen public
     * version, each with its own sender entry and conversation style. The per-chat id hashes
     * package prefix, channel id and chat id; for chat "c1" that is
     * "com.melvedor.drarolio:com.melvedor.drarolio.channel_default:c1". The same hash is the
     * request code of both action intents.
     */
    internal suspend fun sendDefaultMessageNotification(pushNotification: PushNotification) {
        val channelId = DEFAULT_CHANNEL
        val groupKey = buildGroupKey(pushNotification.chatId, channelId)
        val content = buildContent(pushNotification, channelId, 0)
        val sender = buildPerson(pushNotification, content)
        val conversation = createConversation(pushNotification, sender)
        val contentLockScreen = buildContent(pushNotification, channelId, 1)
        val senderLockScreenPerson = buildPerson(pushNotification, contentLockScreen)
        val conversationLockScreen = createConversation(pushNotification, senderLockScreenPerson)
        val contentIntent = buildContentIntent(pushNotification)
        val notificationLockscreen =
            buildNotification(
                contentLockScreen,
                conversationLockScreen,
                contentIntent,
                pushNotification.priority,
                channelId,
                Notification.PRIORITY_DEFAULT,
            )
        val notificationId = ("com.melvedor.drarolio:" + channelId + ":" + pushNotification.chatId).hashCode()
        val prevNotification = findActiveNotification(notificationId)
        // Must run after findActiveNotification, because it reads the id list from the previous
        // notification's extras. The new message id is appended, so the extras and action intents
        // hold every message id of the chat's notification.
        val messageIds = bundleMessageIds(prevNotification, pushNotification.messageId)

        val builder =
            createBuilder(
                content = content,
                priority = pushNotification.priority,
                channelId = channelId,
                visibility = Notification.VISIBILITY_PRIVATE,
                importance = Notification.PRIORITY_DEFAULT,
                pendingIntent = contentIntent,
            )
        builder.publicVersion = notificationLockscreen
        builder.groupKey = groupKey
        // The reply action is a visible button only for the current organization. For other
        // organizations the same action goes into invisibleActions and is not shown as a button,
        // while mark-as-read is always visible.
        if (dataStore.getCurrentOrganizationId() == pushNotification.organizationId) {
            builder.addAction(buildReplyAction(pushNotification, channelId, messageIds))
        } else {
            builder.invisibleActions.add(buildReplyAction(pushNotification, channelId, messageIds))
        }
        builder.addAction(buildMarkAsReadAction(pushNotification, channelId, messageIds))
        // Storing the id bundle in the extras is what lets bundleMessageIds find it when the next
        // message for this chat arrives.
        builder.addExtras(messageIds)

        // The conversation title is set only on a new notification. On updates, the style rebuilt
        // from the shown notification keeps its existing title.
        if (prevNotification == null) {
            // First notification for this chat - create new notification
            conversation.conversationTitle = content.title
            builder.setStyle(conversation)
            val notification = builder.build()
            postNotification(notification, notificationId)
            return
        }

        // Update existing notification for this chat
        updateExistingNotification(prevNotification, sender, builder, notificationId)
    }

    /**
     * Follows the same flow as sendDefaultMessageNotification, on the stat channel at
     * PRIORITY_MAX. Only a newly created notification gets FLAG_INSISTENT. Updates go through
     * updateExistingNotification, which posts without it.
     */
    internal suspend fun sendStatMessageNotification(pushNotification: PushNotification) {
        val channelId = STAT_CHANNEL
        val groupKey = buildGroupKey(pushNotification.chatId, channelId)
        val content = buildContent(pushNotification, channelId, 0)
        val sender = buildPerson(pushNotification, content)
        val conversation = createConversation(pushNotification, sender)
        val contentLockScreen = buildContent(pushNotification, channelId, 1)
        val senderLockScreenPerson = buildPerson(pushNotification, contentLockScreen)
        val conversationLockScreen = createConversation(pushNotification, senderLockScreenPerson)
        val contentIntent = buildContentIntent(pushNotification)
        val notificationLockscreen =
            buildNotification(
                contentLockScreen,
                conversationLockScreen,
                contentIntent,
                pushNotification.priority,
                channelId,
                Notification.PRIORITY_MAX,
            )
        val notificationId = ("com.melvedor.drarolio:" + channelId + ":" + pushNotification.chatId).hashCode()
        val prevNotification = findActiveNotification(notificationId)
        val messageIds = bundleMessageIds(prevNotification, pushNotification.messageId)

        val builder =
            createBuilder(
                content = content,
                priority = pushNotification.priority,
                channelId = channelId,
                visibility = Notification.VISIBILITY_PRIVATE,
                importance = Notification.PRIORITY_MAX,
                pendingIntent = contentIntent,
            )
        builder.publicVersion = notificationLockscreen
        builder.groupKey = groupKey
        if (dataStore.getCurrentOrganizationId() == pushNotification.organizationId) {
            builder.addAction(buildReplyAction(pushNotification, channelId, messageIds))
        } else {
            builder.invisibleActions.add(buildReplyAction(pushNotification, channelId, messageIds))
        }
        builder.addAction(buildMarkAsReadAction(pushNotification, channelId, messageIds))
        builder.addExtras(messageIds)

        if (prevNotification == null) {
            // First notification for this chat - create new notification
            conversation.conversationTitle = content.title
            builder.setStyle(conversation)
            val notification = builder.build()
            notification.flags = notification.flags or Notification.FLAG_INSISTENT
            postNotification(notification, notificationId)
            return
        }

        // Update existing notification for this chat
        updateExistingNotification(prevNotification, sender, builder, notificationId)
    }

    /**
     * Follows the same flow as sendDefaultMessageNotification, on the urgent channel at
     * PRIORITY_HIGH, with no extra flags.
     */
    internal suspend fun sendUrgentMessageNotification(pushNotification: PushNotification) {
        val channelId = URGENT_CHANNEL
        val groupKey = buildGroupKey(pushNotification.chatId, channelId)
        val content = buildContent(pushNotification, channelId, 0)
        val sender = buildPerson(pushNotification, content)
        val conversation = createConversation(pushNotification, sender)
        val contentLockScreen = buildContent(pushNotification, channelId, 1)
        val senderLockScreenPerson = buildPerson(pushNotification, contentLockScreen)
        val conversationLockScreen = createConversation(pushNotification, senderLockScreenPerson)
        val contentIntent = buildContentIntent(pushNotification)
        val notificationLockscreen =
            buildNotification(
                contentLockScreen,
                conversationLockScreen,
                contentIntent,
                pushNotification.priority,
                channelId,
                Notification.PRIORITY_HIGH,
            )
        val notificationId = ("com.melvedor.drarolio:" + channelId + ":" + pushNotification.chatId).hashCode()
        val prevNotification = findActiveNotification(notificationId)
        val messageIds = bundleMessageIds(prevNotification, pushNotification.messageId)

        val builder =
            createBuilder(
                content = content,
                priority = pushNotification.priority,
                channelId = channelId,
                visibility = Notification.VISIBILITY_PRIVATE,
                importance = Notification.PRIORITY_HIGH,
                pendingIntent = contentIntent,
            )
        builder.publicVersion = notificationLockscreen
        builder.groupKey = groupKey
        if (dataStore.getCurrentOrganizationId() == pushNotification.organizationId) {
            builder.addAction(buildReplyAction(pushNotification, channelId, messageIds))
        } else {
            builder.invisibleActions.add(buildReplyAction(pushNotification, channelId, messageIds))
        }
        builder.addAction(buildMarkAsReadAction(pushNotification, channelId, messageIds))
        builder.addExtras(messageIds)

        if (prevNotification == null) {
            // First notification for this chat - create new notification
            conversation.conversationTitle = content.title
            builder.setStyle(conversation)
            val notification = builder.build()
            postNotification(notification, notificationId)
            return
        }

        // Update existing notification for this chat
        updateExistingNotification(prevNotification, sender, builder, notificationId)
    }

    /**
     * Merges one more message into the chat notification already showing. It rebuilds the
     * conversation style from prevNotification, appends the message, and posts the builder under
     * the same id, so the new content, actions and extras replace the old ones. If no style can be
     * read from the previous notification, the builder is posted without a conversation style. The
     * work runs in a new coroutine on scope and finishes after the caller returns.
     */
    private fun updateExistingNotification(
        prevNotification: Notification,
        message: ConversationInfo,
        builder: NotificationBuilder,
        notificationId: Int,
    ) {
        scope.launch {
            val style = ConversationNotification.fromNotification(prevNotification)
            if (style != null) {
                style.addMessage(message)
                builder.setStyle(style)
            }
            postNotification(builder.build(), notificationId)
        }
    }

    /**
     * Shared base for every chat notification. It sets subtitle, priority, colour, sound,
     * visibility, content intent and auto-cancel, but reads only the subtitle from content.
     * importance becomes the builder's priority, which Android uses where channels do not exist.
     */
    private fun createBuilder(
        content: TitledContent,
        priority: MessagePriority,
        channelId: String,
        visibility: Int,
        importance: Int,
        pendingIntent: PendingIntent,
    ): NotificationBuilder {
        val color =
            when (priority) {
                MessagePriority.URGENT -> ContextCompat.getColor(context, R.color.warningRed)
                MessagePriority.STAT -> ContextCompat.getColor(context, R.color.cautionYellow)
                else -> ContextCompat.getColor(context, R.color.brightBlue)
            }
        val uri =
            when (priority) {
                MessagePriority.URGENT -> Uri.parse(CommonUtils.getResourceUri(context, R.raw.urgent_audio))
                MessagePriority.STAT -> Uri.parse(CommonUtils.getResourceUri(context, R.raw.stat_audio))
                else -> Uri.parse(CommonUtils.getResourceUri(context, R.raw.default_audio))
            }
        return NotificationBuilder(context, channelId)
            .apply {
                subText = NotificationBuilder.limitCharSequenceLength(content.subtitle)
                notification.icon = R.drawable.ic_notification
                this.priority = importance
                this.color = color
                category = Notification.CATEGORY_MESSAGE
                this.visibility = visibility
                contentIntent = pendingIntent
                setDefaults(Notification.DEFAULT_ALL)
                notification.sound = uri
                notification.audioStreamType = -1
                notification.audioAttributes =
                    AudioAttributesBuilder.build(
                        AudioAttributesBuilder.setUsage(
                            AudioAttributesBuilder.setContentType(AudioAttributesBuilder.create(), AudioAttributes.CONTENT_TYPE_SONIFICATION),
                            AudioAttributes.USAGE_NOTIFICATION,
                        ),
                    )
                showWhen = true
                notification.`when` = System.currentTimeMillis()
                // FLAG_AUTO_CANCEL removes the notification when the user taps it.
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
            }
    }

    /**
     * Chooses title, text and subtitle for one notification variant. The title is a fixed label
     * for URGENT and STAT. Otherwise it comes from the chat title (group), sender name (self or
     * single) or push title, falling back to the body before the first ':'. The text falls back to
     * the body after the first ':', or the whole body if there is no ':'. Body "Ann: hi" gives
     * title "Ann" and text " hi"; body "hi" gives "hi" for both.
     */
    private fun buildContent(
        pushNotification: PushNotification,
        channelId: String,
        visibility: Int,
    ): TitledContent =
        with(context) {
            val chatName =
                when (pushNotification.priority) {
                    MessagePriority.URGENT -> getString(R.string.notification_chat_name_critical)
                    MessagePriority.STAT -> getString(R.string.notification_chat_name_emergency)
                    else ->
                        when (pushNotification.chatType) {
                            ChatType.GROUP -> pushNotification.chatTitle.orEmpty().ifEmpty { pushNotification.body.substringBefore(':') }
                            ChatType.SELF, ChatType.SINGLE -> pushNotification.sender?.fullName.orEmpty().ifEmpty { pushNotification.body.substringBefore(':') }
                            else -> pushNotification.title.ifEmpty { pushNotification.body.substringBefore(':') }
                        }
                }

            val messageText = pushNotification.messageText.ifEmpty { pushNotification.body.substringAfter(':', pushNotification.body) }
            val orgName = pushNotification.subtitle.ifEmpty { pushNotification.organizationName }
            val primaryContent = TitledContent(chatName, messageText, orgName)
            // The alternative content uses the notification_content_new_message string with the
            // sender's full name when there is a sender, and the no-sender string otherwise.
            val osVisibilityContent =
                if (pushNotification.sender != null) {
                    TitledContent(chatName, getString(R.string.notification_content_new_message, pushNotification.sender.fullName), orgName)
                } else {
                    TitledContent(chatName, getString(R.string.notification_content_new_message_no_sender), orgName)
                }

            val unmaskContent = settingsCache[pushNotification.organizationId]?.allowUnmasking
            // When shouldUnmask is true, the alternative content is returned instead of the
            // message text. From Android O, a channel whose lockscreenVisibility equals
            // NotificationManager.IMPORTANCE_UNSPECIFIED (-1000) gives the alternative content to
            // both variants, unless the organization allows unmasking. Otherwise only visibility
            // 1, the lock-screen variant, gets it, again only when unmasking is not allowed.
            val shouldUnmask =
                if (supportsChannels() &&
                    notificationManager.getNotificationChannel(channelId).lockscreenVisibility == NotificationManager.IMPORTANCE_UNSPECIFIED
                ) {
                    !unmaskContent.orFalse()
                } else {
                    visibility == 1 && !unmaskContent.orFalse()
                }

            if (shouldUnmask) osVisibilityContent else primaryContent
        }

    /**
     * Wraps the sender and the message text as one conversation entry, stamped with the push
     * timestamp in epoch milliseconds. A missing sender name becomes the "someone" placeholder
     * string. A sender without an id gets a random UUID key, so each such message carries a
     * different person key.
     */
    private fun buildPerson(
        pushNotification: PushNotification,
        content: TitledContent,
    ): ConversationInfo {
        val name = pushNotification.sender?.fullName.orEmpty().ifEmpty { context.getString(R.string.user_placeholder_someone) }
        val key = pushNotification.sender?.id.orEmpty().ifEmpty { UUID.randomUUID().toString() }
        val person =
            PersonBuilder().apply {
                this.name = name
                icon = null
                uri = null
                this.key = key
                isBot = false
                isImportant = false
            }
        return ConversationInfo(content.content, pushNotification.timestamp.toEpochMilliseconds(), person)
    }

    /**
     * Builds the lock-screen public version: the same base as the private notification but
     * VISIBILITY_PUBLIC, with the conversation title set to the content title.
     */
    private fun buildNotification(
        content: TitledContent,
        conversation: ConversationNotification,
        pendingIntent: PendingIntent,
        priority: MessagePriority,
        channelId: String,
        importance: Int,
    ): Notification {
        val builder =
            createBuilder(
                content = content,
                priority = priority,
                channelId = channelId,
                visibility = Notification.VISIBILITY_PUBLIC,
                importance = importance,
                pendingIntent = pendingIntent,
            )
        conversation.conversationTitle = content.title
        builder.setStyle(conversation)
        return builder.build()
    }

    /**
     * The conversation's own user is named with notification_current_user_name and keyed by
     * dataStore.getUserId(). The sender entry is added as its first message, and only GROUP chats
     * are flagged as group conversations.
     */
    private suspend fun createConversation(
        pushNotification: PushNotification,
        sender: ConversationInfo,
    ): ConversationNotification {
        val person =
            ConversationBuilder()
                .apply {
                    setName(context.getString(R.string.notification_current_user_name))
                    setKey(dataStore.getUserId())
                }.build()
        val conversation = ConversationNotification(person)
        conversation.addMessage(sender)
        conversation.isGroupConversation = pushNotification.chatType == ChatType.GROUP
        return conversation
    }

    /**
     * Opens HomeActivity with its parent stack, then MessageNotificationHandlerActivity on top,
     * carrying chat id, chat type and organization id. The request code is the message id, so
     * different messages get separate PendingIntents rather than overwriting each other's extras.
     */
    private fun buildContentIntent(pushNotification: PushNotification) =
        IntentStackBuilder(context).run {
            addIntentWithParentStack(Intent(context, HomeActivity::class.java))
            intents.add(
                Intent(context, MessageNotificationHandlerActivity::class.java).apply {
                    putExtra("melvedor:intent-extra:chat-id", pushNotification.chatId)
                    putExtra("melvedor:intent-extra:chat-type", pushNotification.chatType)
                    putExtra("melvedor:intent-extra-organization-id", pushNotification.organizationId)
                },
            )
            getPendingIntent(pushNotification.messageId)
        }

    /**
     * Broadcasts to MarkAsReadReceiver with the chat id, this message id, the channel id and, when
     * given, the accumulated message-id list. The request code is the per-chat id hash, and
     * FLAG_UPDATE_CURRENT replaces the extras of that chat's existing PendingIntent, so the list
     * reflects the newest message. The reply intent shares this request code but has a different
     * receiver and action, so Android keeps the two PendingIntents separate.
     */
    private fun buildMarkAsReadAction(
        pushNotification: PushNotification,
        channelId: String,
        messageIds: Bundle?,
    ): NotificationAction {
        val markAsReadIntent =
            Intent(context, MarkAsReadReceiver::class.java).apply {
                action = "com.melvedor.drarolio.notification.ACTION_MARK_AS_READ"
                putExtra("melvedor:intent-extra:chat-id", pushNotification.chatId)
                putExtra("melvedor:intent-extra:message-id", pushNotification.messageId)
                putExtra(CHANNEL_ID_KEY, channelId)
                messageIds?.let { putExtras(it) }
            }

        val markAsReadPendingIntent =
            PendingIntent.getBroadcast(
                context,
                ("com.melvedor.drarolio:" + channelId + ":" + pushNotification.chatId).hashCode(),
                markAsReadIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
        val actionBuilder =
            ActionBuilder(
                R.drawable.ic_action_read,
                context.getString(R.string.ActionMessageSeen),
                markAsReadPendingIntent,
            )
        actionBuilder.semanticAction = 2
        actionBuilder.showsUserInterface = false
        return actionBuilder.build()
    }

    /**
     * Broadcasts to ReplyReceiver with chat id, channel id and the message-id list, but no single
     * message id. FLAG_MUTABLE is needed so the system can add the typed reply text to the intent
     * before delivering it.
     */
    private fun buildReplyAction(
        pushNotification: PushNotification,
        channelId: String,
        messageIds: Bundle?,
    ): NotificationAction {
        val replyIntent =
            Intent(context, ReplyReceiver::class.java).apply {
                action = "com.melvedor.drarolio.notification.ACTION_REPLY"
                putExtra("melvedor:intent-extra:chat-id", pushNotification.chatId)
                putExtra(CHANNEL_ID_KEY, channelId)
                messageIds?.let { putExtras(it) }
            }
        val replyPendingIntent =
            PendingIntent.getBroadcast(
                context,
                ("com.melvedor.drarolio:" + channelId + ":" + pushNotification.chatId).hashCode(),
                replyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )

        val replyAction = ActionBuilder(R.drawable.ic_message_black, context.getString(R.string.ActionReply2), replyPendingIntent)
        replyAction.semanticAction = 1
        replyAction.showsUserInterface = false

        val remoteInput = RemoteInput2(context.getString(R.string.ActionReply2), Bundle(), HashSet<String>())
        // remoteInputs may start as null, so the list is created before the single text input is
        // added.
        if (replyAction.remoteInputs == null) {
            replyAction.remoteInputs = ArrayList()
        }
        replyAction.remoteInputs.add(remoteInput)
        return replyAction.build()
    }

    /** A notification with no timeout, posted as [showSimpleNotification] posts it. */
    fun showNotification(title: String, message: String, subtitle: String = "") =
        showSimpleNotification(title = title, message = message, subtitle = subtitle)

    /**
     * Posts a standalone default-channel notification with expandable big text that opens
     * HomeActivity. The id is SystemClock.uptimeMillis() truncated to Int, so two calls within the
     * same millisecond share an id and the later one replaces the earlier. workerId is used only
     * as the timeout in milliseconds, and only when positive; the default 0 means no timeout.
     */
    fun showSimpleNotification(
        workerId: Long = 0L,
        title: String,
        message: String,
        subtitle: String = "",
    ) {
        val notificationId = SystemClock.uptimeMillis().toInt()
        // The content intent's request code is the notification id, so each of these notifications
        // gets its own PendingIntent.
        val contentIntent = IntentStackBuilder(context).run {
            addParentStack(ComponentName(sourceContext, HomeActivity::class.java))
            intents.add(Intent(context, HomeActivity::class.java))
            getPendingIntent(notificationId)
        }

        val builder = NotificationBuilder(context, DEFAULT_CHANNEL).apply {
            contentTitle = NotificationBuilder.limitCharSequenceLength(title)
            contentText = NotificationBuilder.limitCharSequenceLength(message)
            subText = NotificationBuilder.limitCharSequenceLength(subtitle)
            setStyle(BigTextStyle(0).apply {
                bigText = NotificationBuilder.limitCharSequenceLength(message)
            })
            notification.icon = R.drawable.ic_notification
            setDefaults(Notification.DEFAULT_ALL)
            category = Notification.CATEGORY_MESSAGE
            visibility = Notification.VISIBILITY_PRIVATE
            priority = Notification.PRIORITY_DEFAULT
            color = ContextCompat.getColor(context, R.color.brightBlue)
            this.contentIntent = contentIntent
            notification.`when` = System.currentTimeMillis()
            showWhen = true
            setFlag(Notification.FLAG_AUTO_CANCEL, true)
        }

        if (workerId > 0) {
            builder.timeout = workerId
        }

        postNotification(builder.build(), notificationId)
    }

    /**
     * Channel ids and bundle keys are persistent identifiers. Registering a changed channel id
     * creates a new channel with fresh user settings. A changed MESSAGE_IDS_KEY cannot read the id
     * lists of notifications already showing.
     */
    companion object {
        private const val DEFAULT_CHANNEL = "com.melvedor.drarolio.channel_default"
        private const val URGENT_CHANNEL = "com.melvedor.drarolio.channel_urgent"
        private const val STAT_CHANNEL = "com.melvedor.drarolio.channel_stat"
        private const val IN_APP_CHANNEL = "com.melvedor.drarolio.channel_in_app"
        private const val SENDING_CHANNEL = "com.melvedor.drarolio.channel_sending_media"
        private const val CHANNEL_ID_KEY = "com.melvedor.drarolio:bundle-key:channel-id"
        private const val MESSAGE_IDS_KEY = "com.melvedor.drarolio:bundle-key:message-ids"

        /**
         * For example, default channel and chat "c1" give
         * "com.melvedor.drarolio:chat_group:com.melvedor.drarolio.channel_default:c1".
         */
        private fun buildGroupKey(
            workerId: String,
            channelId: String,
        ) = "com.melvedor.drarolio:chat_group:$channelId:$workerId"

        /**
         * Returns a bundle holding the previous notification's message ids plus messageId; for
         * example, stored [5, 7] and new 9 give [5, 7, 9]. No previous notification, no extras, or
         * no list under MESSAGE_IDS_KEY gives just [messageId], and duplicates are not removed.
         * From Android 14 (UPSIDE_DOWN_CAKE) the type-checked getSerializable overload is used;
         * below it, a stored value that is not an ArrayList is ignored.
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        private fun bundleMessageIds(
            notification: Notification?,
            messageId: Int,
        ): Bundle {
            val existingIds: List<Int> =
                if (notification != null && notification.extras != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        (notification.extras.getSerializable(MESSAGE_IDS_KEY, ArrayList::class.java) as ArrayList<Int>?).orEmpty()
                    } else {
                        val serializable = notification.extras.getSerializable(MESSAGE_IDS_KEY)
                        (serializable as? ArrayList<Int>).orEmpty()
                    }
                } else {
                    emptyList()
                }
            // Copying into a new ArrayList keeps the stored value an ArrayList, which is the type
            // the next call's getSerializable reads back.
            val newIds = ArrayList(existingIds + messageId)
            return bundleOf(MESSAGE_IDS_KEY to newIds)
        }
    }
}
