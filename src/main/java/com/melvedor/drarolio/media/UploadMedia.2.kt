package com.melvedor.drarolio.media

import app.analytics.events.AnalyticsTracker
import app.BaseApplication
import com.melvedor.drarolio.api.UploadMediaResponse
import com.melvedor.drarolio.notification.NotificationHelper
import errors.failureOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger as Logger2
import okhttp3.OkHttpClient
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import serialization.JsonCodec
import util.flatten
import java.io.IOException

/**
 * Uploads a single [Media] item to the server.
 */
class UploadMedia(
    private val context: BaseApplication,
    private val dispatcher: CoroutineDispatcher,
    private val httpClient: OkHttpClient,
    private val analytics: AnalyticsTracker,
    private val notificationHelper: NotificationHelper,
    private val json: JsonCodec,
    private val logger: Logger2,
) {
    suspend operator fun invoke(media: Media): Result2<Throwable, UploadMediaResponse> =
        withContext(dispatcher) {
            doWork(media)
        }.also { result ->
            if (result is EitherLeft) {
                // Failures are logged here once, after the work leaves the dispatcher.
                logger.logError(result.e)
            }
        }

    /**
     * Returns right only with a parsed response body.
     */
    private suspend fun doWork(media: Media): Result2<Throwable, UploadMediaResponse> {
        // Failures thrown while sending are captured as the outer left value
        val attempt: Result2<Throwable, Result2<Throwable, UploadMediaResponse>> = try {
            val response = media.send(context, httpClient)
            val body = response.body
            val uploadResult: Result2<Throwable, UploadMediaResponse> =
                if (response.isSuccessful && body != null) {
                    // Tracked before parsing, so an upload is counted even when parsing then
                    // throws and the call returns left.
                    media.trackUpload(analytics)
                    val uploadResponse = parseResponse(body, json)
                    EitherRight(uploadResponse)
                } else {
                    EitherLeft(IOException("Upload failed: message=${response.message}, code=${response.code}"))
                }
            EitherRight(uploadResult)
        } catch (e: Throwable) {
            failureOf(e, e)
        }
        // Merges both failure layers: a thrown exception and an unsuccessful or bodiless response
        // each become one left value.
        return attempt.flatten()
    }
}
