/*
 * Uploads one Media on an injected dispatcher while a progress notification is shown, and returns
 * a Result carrying the parsed server reply. invoke switches to the dispatcher and wraps doWork.
 * doWork checks the response returned by N_2.b and, only when it succeeds with a body, calls N_2.c
 * and returns N_2.a's value.
 */
package com.melvedor.drarolio.media

import app.analytics.events.AnalyticsTracker
import application.BaseApplication
import com.melvedor.drarolio.api.UploadMediaResponse
import com.melvedor.drarolio.notification.NotificationHelper
import com.launchdarkly.sdk.android.N_2
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.Logger as Logger2
import okhttp3.OkHttpClient
import result.Result

class UploadMedia @Inject constructor(
    private val context: BaseApplication,
    private val dispatcher: CoroutineDispatcher,
    private val httpClient: OkHttpClient,
    private val analytics: AnalyticsTracker,
    private val notificationHelper: NotificationHelper,
    private val json: Json,
    private val logger: Logger2,
) {
    suspend operator fun invoke(media: Media): Result<UploadMediaResponse, Throwable> {
        return withContext(dispatcher) {
            notificationHelper.sendMediaNotification("Upload in progress...")
            // finally cancels the notification whether doWork returns or throws.
            try {
                doWork(media)
            } finally {
                notificationHelper.cancelNotification(10)
            }
        }.also { result ->
            if (result is Result.Error) {
                logger.logError(result.error)
            }
        }
    }

    private suspend fun doWork(media: Media): Result<UploadMediaResponse, Throwable> {
        val response = N_2.b(media, context, httpClient)
        val body = response.body
        // A failed status or a missing body closes the response to release its connection and
        // becomes an IOException failure with the status message and code, rather than a thrown
        // exception.
        if (!response.isSuccessful || body == null) {
            response.close()
            return Result.Failure(IOException("Upload failed: message=${response.message}, code=${response.code}"))
        }
        N_2.c(media, analytics)
        return Result.Success(N_2.a(body, json))
    }
}
