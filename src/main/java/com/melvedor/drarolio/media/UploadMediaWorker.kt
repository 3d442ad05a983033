/*
 * Runs a media upload as WorkManager background work. It reads the media uri from the input data
 * and, on success, puts the attachment id, url, content type and file name in the output data.
 * doWork shows a progress notification, resolves the uri to a Media through MediaHelper, checks
 * the response returned by N_2.b and maps the outcome to success, failure or retry. A finally
 * block closes the response and cancels the notification on every path, including the early return
 * for a missing uri.
 */
package com.melvedor.drarolio.media

import app.analytics.events.AnalyticsTracker
import android.content.Context
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.melvedor.drarolio.notification.NotificationHelper
import com.launchdarkly.sdk.android.N_2
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.api.errors.MediaHelper
import kotlinx.serialization.json.Json
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Response

@HiltWorker
class UploadMediaWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val httpClient: OkHttpClient,
    private val analytics: AnalyticsTracker,
    private val notificationHelper: NotificationHelper,
    private val json: Json,
    private val logger: Logger,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        // The output data reuses this same key for the uploaded attachment's url.
        val mediaUri = inputData.getString("melvedor:upload-worker:key-attachment-uri")

        notificationHelper.sendMediaNotification("Upload in progress...")

        // Declared outside try so finally can close it; it stays null if the work ends before a
        // response exists.
        var response: Response? = null
        return try {
            // A missing input uri fails the work: running it again cannot supply one.
            val uri = mediaUri?.let { Uri.parse(it) } ?: return Result.failure()
            val media = MediaHelper.queryMedia(context, uri)
            response = N_2.b(media, context, httpClient)
            val body = response.body
            if (response.isSuccessful && body != null) {
                N_2.c(media, analytics)
                val attachment = N_2.a(body, json)
                // workDataOf throws for values that are not primitives, strings or arrays of them,
                // and the catch below would turn that into a retry.
                val data = workDataOf(
                    "melvedor:upload-worker:key-attachment-id" to attachment.id,
                    "melvedor:upload-worker:key-attachment-uri" to attachment.url,
                    "melvedor:upload-worker:key-attachment-content-type" to attachment.mimeType,
                    "melvedor:upload-worker:key-attachment-file-name" to attachment.fileName
                )
                Result.success(data)
            } else {
                logger.e("Error uploading attachment")
                // A request the server refuses (4xx, apart from timeout and throttling) fails the
                // work; other bad responses and exceptions ask WorkManager to retry.
                if (response.code in 400..499 && response.code != 408 && response.code != 429) Result.failure() else Result.retry()
            }
        } catch (t: Throwable) {
            // Any exception from querying the media, uploading or parsing the reply is logged at
            // debug level and retried rather than failed.
            logger.d(t, "Error uploading attachment")
            Result.retry()
        } finally {
            response?.close()
            notificationHelper.cancelNotification(10)
        }
    }

}
