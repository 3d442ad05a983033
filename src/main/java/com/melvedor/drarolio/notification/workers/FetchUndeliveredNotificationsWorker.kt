/*
 * Fetches this device's undelivered notification events over HTTP, saves the response body to a
 * file and returns that file's path as the worker's output. doWork calls
 * fetchUndeliveredNotifications, which reads the device id from the preference store and sends a
 * GET with it as a query parameter. Any problem (no device id, a thrown non-fatal error, a non-2xx
 * status or no body) ends the work as a failure. getForegroundInfo supplies the silent
 * notification shown when WorkManager runs this work in the foreground.
 */
package com.melvedor.drarolio.notification.workers

import app.network.config.NetworkHosts
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import arrow.core.nonFatalOrThrow
import java.io.File
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.utils.extensions.await
import logging.Logger as Logger2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * This [CoroutineWorker] will request the notifications events that
 * are undelivered for this device.
 *
 * @property context [Context]
 * @property httpClient [OkHttpClient]
 * @property dataStore [PreferenceStore]
 * @property logger [Logger2]
 *
 * @see CoroutineWorker
 */
internal class FetchUndeliveredNotificationsWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val httpClient: OkHttpClient,
    private val dataStore: PreferenceStore,
    private val logger: Logger2,
) : CoroutineWorker(context, workerParams) {
    /**
     * Prefix that marks every log line from this worker.
     */
    private val logTag = "FetchUndeliveredNotificationsWorker"

    override suspend fun doWork(): Result {
        logger.i("[$logTag]->doWork: Fetching undelivered notifications.")

        val response = fetchUndeliveredNotifications()

        // A null response covers both a missing device id and a caught request error; an
        // unsuccessful response is closed so its connection is released.
        if (response == null || !response.isSuccessful) {
            response?.close()
            logger.w("[$logTag]->doWork: Request failed.")
            return Result.failure()
        }

        logger.i("[$logTag]->doWork: Request successful.")

        val undeliveredNotificationsBody = response.body
        if (undeliveredNotificationsBody == null) {
            logger.w("Request failed.")
            return Result.failure()
        }

        // A backlog can pass WorkManager's 10240-byte Data limit, so the body goes to a file and
        // consumers must read that file's path under this exact key; string() reads the whole body
        // at once.
        val payloadFile = File(context.noBackupFilesDir, "undelivered-notifications.json")
        // writeText overwrites the same file on each run, so a consumer only sees the latest
        // batch.
        payloadFile.writeText(undeliveredNotificationsBody.string())
        val outputData = workDataOf(
            "melvedor:notifications-delivered:key-payload" to payloadFile.path,
        )

        return Result.success(outputData)
    }

    /**
     * The fixed notification id 11 makes every run of this worker reuse one notification slot
     * instead of adding new ones.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val backgroundChannelId = "com.melvedor.drarolio.channel_background_tasks"

        val notification = NotificationCompat.Builder(context, backgroundChannelId)
            .setContentTitle("Syncing messages...")
            .setContentText(null)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSmallIcon(R.drawable.ic_notification_alert)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)

            .setColor(ContextCompat.getColor(context, R.color.melvedor_blue))
            .build()

        return ForegroundInfo(
            /* notificationId = */ 11,
            /* notification = */ notification,
        )
    }

    private suspend fun fetchUndeliveredNotifications(): Response? {
        // With no stored device id, no request is sent, and doWork reports failure.
        val deviceId = dataStore.getDeviceId() ?: return null

        val undeliveredEndpoint = NetworkHosts.url("https://notification.prod.ca.backend.example:3000/push_notifications/undelivered")
        val url = "$undeliveredEndpoint"
            .toHttpUrl()
            .newBuilder()
            .addQueryParameter(name = "deviceId", value = deviceId)
            .build()

        val request = Request.Builder()
            .url(url)
            .get()
            .build()

        return try {
            httpClient.newCall(request).await()
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal errors, including coroutine cancellation, so only
            // ordinary errors are logged and turned into null.
            e.nonFatalOrThrow()
            logger.e(e, "Request failed.")
            null
        }
    }
}
