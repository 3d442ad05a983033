/*
 * Downloads a media item through the three-argument doWork. The operator runs it on the injected
 * dispatcher and throws on failure. downloadWithNotification runs it on the caller's context with
 * a progress notification. That notification is cancelled afterwards, and the result comes back as
 * an Either whose failure is logged.
 */
@file:JvmName("DownloadMediaKt")
@file:JvmMultifileClass

package com.melvedor.drarolio.media

import android.net.Uri
import application.BaseApplication
import arrow.core.left
import arrow.core.right
import com.melvedor.drarolio.notification.NotificationHelper
import extensions.unwrapOrThrow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.OkHttpClient

class DownloadMedia @Inject constructor(
    internal val context: BaseApplication,
    private val dispatcher: CoroutineDispatcher,
    internal val httpClient: OkHttpClient,
    internal val notificationHelper: NotificationHelper,
    internal val logger: Logger,
) {
    suspend operator fun invoke(media: Media): Uri {
        // The result is unwrapped outside withContext, so a failure is thrown in the caller's
        // context.
        return withContext(dispatcher) { doWork(media, context, httpClient) }.unwrapOrThrow()
    }
}

suspend fun DownloadMedia.downloadWithNotification(media: Media) = try {
    notificationHelper.sendMediaNotification("Download in progress...")
    val result = try {
      doWork(media, context, httpClient).unwrapOrThrow()
    } finally {
      // Runs on success and failure alike, so the progress notification never stays behind.
      notificationHelper.cancelNotification(notificationId = 10)
    }
    result.right()
  } catch (throwable: Throwable) {
    throwable.left()
}.onLeft { throwable -> logger.logError(throwable) }
