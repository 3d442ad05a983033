/*
 * A WorkManager coroutine worker that reads a JSON list of push notifications from a file,
 * acknowledges each one, sends a delivery receipt for each, posts system notifications for those
 * missing from the delivered table, and then deletes the table rows that matched. All steps share
 * one decoded list and one snapshot of delivered ids. The steps run inside a single
 * coroutineScope, so the launched receipt jobs must finish before the worker reports success. Any
 * failure that reaches either catch block ends as Result.retry() rather than a failure.
 */
package com.melvedor.drarolio.notification.workers

import android.content.Context
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.data.generated.DeliveredNotificationTable
import app.data.generated.DeliveredNotificationsDao
import chat.IChatRepository
import com.google.gson.JsonObject
import com.melvedor.drarolio.R
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.notification.data.PushNotificationMapper
import com.melvedor.drarolio.notification.data.UndeliveredPushNotificationPayload
import com.melvedor.drarolio.notification.models.PushNotification
import com.melvedor.drarolio.notification.models.PushNotificationType
import app.featureflags.FeatureFlags
import codec.JsonCodec
import java.io.File
import app.data.generated.UndeliveredPushNotificationPayloadSerializer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import com.melvedor.drarolio.notification.data.NotificationRepository as INotificationRepository
import app.util.throwIfFatal

/**
 * Acknowledges each notification in the payload and sends its delivery receipt. It then shows only
 * the ones not already listed as delivered and removes the matched entries from the delivered table.
 */
class NotifyUndeliveredNotificationsWorker(
    private val ctx: Context,
    workerParams: WorkerParameters,
    private val json: JsonCodec,
    private val notificationHelper: NotificationHelper,
    private val notificationRepository: INotificationRepository,
    private val chatRepository: IChatRepository,
    private val notificationsDao: DeliveredNotificationsDao,
    private val logger: Logger2,
    private val ffs: FeatureFlags
) : CoroutineWorker(ctx, workerParams) {

    /**
     * Prefix put in square brackets at the start of every log message this worker writes.
     */
    private val logTag = NotifyUndeliveredNotificationsWorker::class.simpleName.toString()

    /**
     * WorkManager calls this when the work runs as foreground work. It builds a silent,
     * low-priority notification on the background-tasks channel, so the user sees a status line
     * and hears no alert.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val builder = NotificationCompat.Builder(ctx, "com.melvedor.drarolio.channel_background_tasks")
        builder.setContentTitle("Syncing messages...")
        builder.setContentText(null)
        builder.setSilent(true)
        builder.setSmallIcon(R.drawable.ic_stat_name)
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.color = ContextCompat.getColor(ctx, R.color.transparent)

        // The notification id is the fixed value 11, so each run of this worker reuses the same
        // notification slot and does not stack new entries.
        return ForegroundInfo(
            11,
            builder.build()
        )
    }

    /**
     * Two catch layers are needed. The inner one handles exceptions thrown directly in the block.
     * The outer one handles failures that escape coroutineScope itself, such as a launched receipt
     * job that throws. Both layers pass the error to throwIfFatal, log it and ask WorkManager to
     * retry.
     */
    override suspend fun doWork(): Result = try { coroutineScope {
        try {
            logger.info("[$logTag]->doWork: Processing undelivered notifications...")

            // The key holds the path of the file the fetch worker wrote the payload to. A missing
            // payload throws here and ends up in the catch below, so the work is retried rather
            // than failed.
            val payload =
                inputData.getString("melvedor:notifications-delivered:key-payload")?.let { File(it).readText() }
                    ?: throw IllegalArgumentException("melvedor:notifications-delivered:key-payload required but was null")

            logger.debug("[$logTag]->doWork: Notification Payload: $payload")

            // Malformed JSON throws here and leads to a retry, so nothing is acknowledged for a
            // payload that cannot be read.
            val deliveredNotificationsPayload =
                json.decodeFromString(UndeliveredPushNotificationPayloadSerializer, payload)

            // Only each entry's inner payload is mapped, so every later step works on
            // PushNotification values.
            val pushNotificationList: List<PushNotification> =
                deliveredNotificationsPayload.notifications.map { PushNotificationMapper.toPushNotification(it.payload) }

            // Acknowledgements run one after another and each finishes before the next starts. If
            // one throws, the rest are skipped and the work is retried, so the earlier ones are
            // acknowledged again on the next attempt.
            pushNotificationList.forEach { pushNotification ->
                logger.logEvent("[$logTag]->doWork: Acknowledging notification: ${pushNotification.id}", mapOf("notification_id" to pushNotification.id))
                this@NotifyUndeliveredNotificationsWorker.notificationRepository.ackDeliveredNotifications(
                    pushNotification.id
                )
            }

            pushNotificationList.forEach {
                logger.logEvent("[$logTag]->doWork: Sending delivery receipt for notification: ${it.id}", mapOf("notification_id" to it.id))
                // Each receipt runs as a child coroutine, so receipts for several notifications go
                // out concurrently. If one child fails, coroutineScope cancels the others and
                // rethrows to the outer catch.
                launch {
                    // Send delivery receipt
                    val deliveryPayloadObject = JsonObject().apply {
                        addProperty("organizationId", it.organizationId)
                    }
                    // The receipt payload is the JSON object {"organizationId": <id>} encoded as
                    // Base64 on one line, because NO_WRAP adds no line breaks.
                    val deliveryPayload = Base64.encodeToString(
                        deliveryPayloadObject.toString().toByteArray(),
                        Base64.NO_WRAP
                    )
                    logger.debug("Sending delivery receipt...")
                    // The feature flag chooses the receipt call. The older call also sends the
                    // chat id, while the newer call sends only the payload and the message id.
                    if (!ffs.isReadDeliveryReceiptV2Enabled()) chatRepository.sendDeliveryReceiptsForMessage(
                        deliveryPayload,
                        listOf(it.messageId),
                        it.chatId
                    )
                    else chatRepository.sendDeliveryReceipts(deliveryPayload, listOf(it.messageId))
                }
            }

            // now, match current notifications with already displayed ones
            val alreadyDelivered = notificationsDao.getDeliveredNotifications().map { it.id }
            logger.logEvent("[$logTag]->doWork: Already delivered notifications", mapOf("delivered" to alreadyDelivered, "size" to alreadyDelivered.size))

            // Example: the notification ids are [a, b, c] and the delivered table holds [b]. Then
            // a and c are shown here, and b is left for the matching step below.
            val undelivered = pushNotificationList.filter {
                it.id !in alreadyDelivered
            }
            logger.logEvent("[$logTag]->doWork: Undelivered notifications", mapOf("undelivered" to undelivered, "size" to undelivered.size))

            logger.info("[$logTag]->doWork: Creating notifications for undelivered notifications...")
            undelivered.forEach { pushNotification ->
                when (pushNotification.type) {
                    // Chat messages use the helper's message notification and receive the whole
                    // PushNotification. Every other type gets a plain notification built from
                    // title, body and subtitle.
                    PushNotificationType.CHAT_MESSAGE -> {
                        notificationHelper.sendMessageNotification(pushNotification)
                    }

                    else -> {
                        notificationHelper.showNotification(
                            title = pushNotification.title,
                            message = pushNotification.body,
                            subtitle = pushNotification.subtitle
                        )
                    }
                }
            }

            // This uses the same snapshot of delivered ids as the filter above, so every id lands
            // in exactly one of the two lists.
            val matched = pushNotificationList.filter { it.id in alreadyDelivered }

            // If nothing matched, there are no rows to delete and the work ends here with success.
            if (matched.isEmpty()) return@coroutineScope Result.success()

            // One match is passed as a single row and several as a list. Each row is built only
            // from the notification id.
            if (matched.size == 1) {
                notificationsDao.deleteDeliveredNotifications(
                    DeliveredNotificationTable(
                        matched[0].id
                    )
                )
            } else {
                notificationsDao.deleteDeliveredNotifications(matched.map {
                    DeliveredNotificationTable(
                        it.id
                    )
                })
            }

            // Success is returned only after the DAO call has completed and the launched receipt
            // jobs have finished.
            Result.success()
        } catch (e: Throwable) {
            throwIfFatal(e)
            logger.logException(e)
            Result.retry()
        }
    }
    } catch (e: Throwable) {
        throwIfFatal(e)
        logger.logException(e)
        Result.retry()
    }
}
