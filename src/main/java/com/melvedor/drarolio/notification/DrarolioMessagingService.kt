/*
 * Turns Firebase Cloud Messaging pushes and token refreshes into system notifications, in-app
 * events and queued background work. onMessageReceived logs delivery metadata and shows plaintext
 * "notification" payloads directly. For "data" payloads it launches a coroutine on the injected
 * scope that decrypts the AES/CTR payload with a key from the repository's data store, decodes and
 * maps it to a PushNotification, and checks its id against the delivered-notifications table. The
 * app's background flag then chooses between a system notification and an EventBus post, and chat
 * messages also queue a delivery-receipt job. onNewToken queues token registration; every injected
 * field is lateinit and must be set before either callback runs.
 */
package com.melvedor.drarolio.notification

import app.analytics.events.AnalyticsEventLogger
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.gms.common.util.Hex
import com.google.firebase.messaging.RemoteMessage
import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.notification.data.NotificationRepositoryImpl
import com.melvedor.drarolio.notification.data.PushNotificationDTOSerializer
import com.melvedor.drarolio.notification.data.PushNotificationMapper
import com.melvedor.drarolio.notification.models.PushNotification
import com.melvedor.drarolio.notification.models.PushNotificationType
import com.melvedor.drarolio.notification.workers.SendDeliveryReceiptWorker
import com.melvedor.drarolio.notification.workers.SendFCMTokenRegistrationWorker
import app.data.generated.DeliveredNotificationsDao as ChatDatabaseHolder
import org.greenrobot.eventbus.EventBus
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import codec.JsonCodec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import logs.AppLog
import app.content.DrarolioMessagingServiceBase
import com.melvedor.drarolio.notification.data.NotificationRepository
import app.data.generated.DeliveredNotificationTable
import app.errors.rethrowIfFatal

class DrarolioMessagingService : DrarolioMessagingServiceBase() {

    private val tag = "DrarolioMessagingService"

    @Inject lateinit var notificationHelper: NotificationHelper

    @Inject lateinit var eventBus: EventBus

    @Inject lateinit var json: JsonCodec

    @Inject lateinit var workManager: WorkManager

    @Inject lateinit var notificationRepository: NotificationRepository

    @Inject lateinit var scope: CoroutineScope

    @Inject lateinit var analyticsService: AnalyticsEventLogger

    @Inject lateinit var logger: Logger2

    /**
     * Import alias for DeliveredNotificationsDao, which provides the count and insert calls used
     * to drop pushes whose id was already delivered.
     */
    @Inject lateinit var notificationsDao: ChatDatabaseHolder

    // The encrypted payload has the form "<hex iv>:<hex ciphertext>"
    private suspend fun decryptPayload(encryptedPayload: String?): String? {
        if (encryptedPayload == null) {
            return null
        }

        // The cast to NotificationRepositoryImpl throws ClassCastException if another
        // NotificationRepository is injected; inside onMessageReceived that ends in the catch and
        // the default notification. A missing key returns null, which the caller treats like a
        // failed decryption.
        val password =
            (notificationRepository as NotificationRepositoryImpl)
                .dataStore.getEncryptionKey()
                ?: return null

        // parts[0] is the IV and parts[1] the ciphertext. A payload without a colon yields one
        // part, so parts[1] throws, and the caller's catch shows the default notification.
        val parts = encryptedPayload.split(":")
        val iv = IvParameterSpec(Hex.stringToBytes(parts[0]))
        // The key is the UTF-8 bytes of the stored string, so Cipher.init accepts it only if that
        // byte length is a valid AES key size (16, 24 or 32).
        val key = SecretKeySpec(password.toByteArray(), "AES")

        // With CTR and no padding the plaintext has the same byte length as the ciphertext;
        // Kotlin's String(ByteArray) reads it as UTF-8.
        return String(
            Cipher.getInstance("AES/CTR/NoPadding")
                .apply { init(Cipher.DECRYPT_MODE, key, iv) }
                .doFinal(Hex.stringToBytes(parts[1])),
        )
    }

    private fun enqueueDeliveryReceipt(notification: PushNotification) {
        // The three ids travel as input data under these keys. The work runs only once a network
        // is connected. enqueue is not unique work, so each call queues its own request.
        val workRequest =
            OneTimeWorkRequestBuilder<SendDeliveryReceiptWorker>()
                .setInputData(
                    workDataOf(
                        "melvedor:delivery-receipt-worker:key-organization-id" to notification.organizationId,
                        "melvedor:delivery-receipt-worker:key-chat-id" to notification.chatId,
                        "melvedor:delivery-receipt-worker:key-message-id" to notification.messageId,
                    ),
                )
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
                )
                .addTag("SendDeliveryReceipt")
                .build()
        logger.info("[$tag]: Enqueueing Work: send delivery receipt...")
        workManager.enqueue(workRequest)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val msgDesc = "[$tag]: Push notification received"

        // The delay is the current time minus the send time, e.g. a push sent 1,500 ms ago logs
        // fcm_delay_ms = 1500. A priority missing from the map, such as Firebase's
        // PRIORITY_UNKNOWN (0), is logged as UNKNOWN__.
        logger.infoWithAttributes(
            msgDesc,
            mapOf(
                "fcm_id" to remoteMessage.messageId,
                "fcm_delay_ms" to System.currentTimeMillis() - remoteMessage.sentTime,
                "fcm_priority" to
                    RemoteMessagePriority.getPriorityMap()
                        .getOrDefault(remoteMessage.priority, RemoteMessagePriority.UNKNOWN__)
                        .name,
                "fcm_original_priority" to
                    RemoteMessagePriority.getPriorityMap()
                        .getOrDefault(
                            remoteMessage.originalPriority,
                            RemoteMessagePriority.UNKNOWN__,
                        )
                        .name,
            ),
        )

        val notification = remoteMessage.notification
        if (notification != null) {
            // Payload is "notification" type
            // The title and body will come as plaintext
            analyticsService.trackPushNotificationReceived(null)
            // A null title or body becomes an empty string. Analytics gets a null priority because
            // this branch has no decoded payload.
            notificationHelper.showNotification(
                title = notification.title ?: "",
                message = notification.body ?: "",
            )
        } else {
            val data = remoteMessage.data
            if (data.isNotEmpty()) {
                // Payload is "data" type
                scope.launch {
                    try {
                        // A null from decryptPayload skips the let block, so payload is null when
                        // the field or key is missing. Exceptions from decryption, JSON decoding
                        // or mapping go to the catch instead. trim strips surrounding whitespace
                        // before decoding.
                        val payload =
                            decryptPayload(data["encryptedPayload"])?.let { decrypted ->
                                logger.info("[$tag] - Payload Decrypted")
                                logger.debug("[$tag] - Payload=<redacted>")
                                json.decodeFromString(
                                    PushNotificationDTOSerializer,
                                    decrypted.trim(),
                                )
                                    .let { PushNotificationMapper.toPushNotification(it) }
                            }

                        if (payload == null) {
                            AppLog.error("Notification decryption failed")
                            notificationHelper.showNotification(
                                message = getString(R.string.default_notification_message),
                                title = getString(R.string.default_notification_title),
                            )
                            return@launch
                        }

                        // The data source is told about the id before the duplicate check, so it
                        // sees every received copy, repeats included.
                        val notificationId = payload.id
                        (notificationRepository as NotificationRepositoryImpl)
                            .dataSource
                            .onNotificationReceived(notificationId)

                        // Skip notifications that were already delivered
                        val isAlreadyDelivered =
                            notificationsDao.countDelivered(notificationId) > 0
                        if (isAlreadyDelivered) {
                            return@launch
                        }
                        // Once recorded, any later push with this id returns at the check above,
                        // even if showing this one fails further down.
                        notificationsDao.insertDelivered(
                            DeliveredNotificationTable(notificationId),
                        )

                        // In the background, chat messages become message notifications and other
                        // types plain notifications. In the foreground, chat messages go to
                        // EventBus subscribers and other types use showSimpleNotification. Only
                        // CHAT_MESSAGE queues a delivery receipt, in both branches.
                        if (MelveDor.isInBackground) {
                            analyticsService.trackPushNotificationReceived(payload.priority)
                            when (payload.type) {
                                PushNotificationType.CHAT_MESSAGE -> {
                                    notificationHelper.sendMessageNotification(payload)
                                    enqueueDeliveryReceipt(payload)
                                }

                                else -> {
                                    notificationHelper.showNotification(
                                        message = payload.body,
                                        title = payload.title,
                                        subtitle = payload.subtitle,
                                    )
                                }
                            }
                        } else {
                            analyticsService.trackInAppPushReceived(payload.priority)
                            when (payload.type) {
                                PushNotificationType.CHAT_MESSAGE -> {
                                    eventBus.post(payload)
                                    enqueueDeliveryReceipt(payload)
                                }

                                else -> {
                                    notificationHelper.showSimpleNotification(
                                        4000,
                                        payload.title,
                                        payload.body,
                                        payload.subtitle,
                                    )
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        // Any throwable that rethrowIfFatal does not rethrow is logged and
                        // replaced by the default notification, so a failed data push still shows
                        // something.
                        throwable.rethrowIfFatal()
                        logger.logException(
                            throwable,
                            "[$tag]: Unexpected Exception when receiving push notification",
                        )
                        notificationHelper.showNotification(
                            message = getString(R.string.default_notification_message),
                            title = getString(R.string.default_notification_title),
                        )
                    }
                }
            } else {
                // We should not get here. Both "notification" and "data" payload are
                // non-existent
                logger.error(
                    "We should not get here. Both \"notification\" and \"data\" payload are" +
                        " non-existent",
                )
            }
        }
    }

    /**
     * Each new token queues its own registration request, keyed "token" and gated on a connected
     * network. Earlier queued requests are not replaced.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logger.info("[$tag]: New FCM Token received")
        val workRequest =
            OneTimeWorkRequestBuilder<SendFCMTokenRegistrationWorker>()
                .setInputData(
                    workDataOf("token" to token),
                )
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
                )
                .addTag("SendFCMTokenRegistration")
                .build()
        logger.info("[$tag]: Enqueueing Work: FCM token registration...")
        workManager.enqueue(workRequest)
    }

    /**
     * HIGH and NORMAL carry the same numbers as Firebase's RemoteMessage.PRIORITY_HIGH (1) and
     * PRIORITY_NORMAL (2), so the raw priority ints look up directly.
     */
    enum class RemoteMessagePriority(val rawValue: Int) {
        HIGH(1),
        NORMAL(2),
        UNKNOWN__(-1),
        ;

        companion object {
            /**
             * lazy builds the map once, on first access, with synchronized initialization by
             * default. The rawValues are distinct, so associateBy keeps every entry, e.g. 1 maps
             * to HIGH and 2 to NORMAL.
             */
            private val map: Map<Int, RemoteMessagePriority> by
                lazy {
                    entries.associateBy { it.rawValue }
                }

            fun getPriorityMap(): Map<Int, RemoteMessagePriority> = map
        }
    }
}
