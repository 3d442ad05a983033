/*
 * Runs as a WorkManager coroutine job that sends one outgoing text message: it reads the message
 * as JSON from the job's input data, decodes it, and passes it to the chat repository. Any
 * throwable from decoding or sending is wrapped as a Left by Failures.toLeft, logged, and turned
 * into a failed result. A successful send returns Result.success(). getForegroundInfo supplies the
 * silent, low-priority notification used when WorkManager runs this job in the foreground.
 */
package com.melvedor.drarolio.chat.message.workers

import androidx.work.ListenableWorker.Result.Failure
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.melvedor.drarolio.R
import errors.Failures
import kotlinx.serialization.json.Json
import logging.Logger
import app.chat.message.OutgoingTextMessage
import com.melvedor.drarolio.chat.data.ChatRepository
import app.core.result.EitherLeft
import app.core.result.EitherRight

class SendMessageWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val json: Json,
    private val chatRepository: ChatRepository,
    private val logger: Logger
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * The input-data key that must hold the serialized OutgoingTextMessage.
         */
        private const val MESSAGE_KEY = "melvedor:send-message-worker:message"
    }

    override suspend fun doWork(): Result {
        val outcome = try {
            // A missing entry becomes an empty string. That is not valid JSON, so decoding throws
            // and the catch turns it into a failure.
            val messageJson = inputData.getString(MESSAGE_KEY) ?: ""
            val message = json.decodeFromString(OutgoingTextMessage.serializer(), messageJson)

            chatRepository.sendTextMessage(message)
            EitherRight(Unit)
        } catch (e: Throwable) {
            Failures.toLeft(e, e)
        }

        if (outcome is EitherLeft) {
            logger.error(outcome.value)
        }

        // Failure() marks the work as failed, so WorkManager does not retry it; this method never
        // returns a retry result.
        return when (outcome) {
            is EitherRight -> Result.success()
            is EitherLeft -> Failure()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification =
            NotificationCompat.Builder(context, "com.melvedor.drarolio.channel_background_tasks").apply {
                setContentTitle("Syncing messages...")
                setContentText(null)
                setSilent(true)
                setSmallIcon(R.drawable.ic_notification)
                setCategory(Notification.CATEGORY_MESSAGE)
                setPriority(Notification.PRIORITY_LOW)
                setColor(ContextCompat.getColor(context, R.color.c_surface_primary))
            }.build()

        // The notification is shown under id 11, so any other notification posted with that id
        // would replace it.
        return ForegroundInfo(11, notification)
    }
}
