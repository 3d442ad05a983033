/*
 * WorkManager worker that downloads the media named by an input URI string. It shows a progress
 * notification while the download runs. The URI is resolved to Media through queryMedia, and
 * notification 10 is cancelled in a finally block. Any thrown error becomes a logged
 * Result.failure. On success, the downloaded URI is returned under the same key the input used.
 */
package com.melvedor.drarolio.media

import okhttp3.OkHttpClient
import app.api.errors.MediaHelper.Companion.queryMedia
import U7.unwrap
import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import arrow.core.left
import arrow.core.right
import com.melvedor.drarolio.notification.NotificationHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import q6.Logger

internal class DownloadMediaWorker @AssistedInject constructor(
  @Assisted context: Context,
  @Assisted params: WorkerParameters,
  private val httpClient: OkHttpClient,
  private val notificationHelper: NotificationHelper,
  private val logger: Logger,
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result = try {
    notificationHelper.sendMediaNotification("Download in progress...")
    // A missing key throws IllegalArgumentException, which the outer catch turns into a failure
    // result.
    val inputUri: Uri = requireNotNull(
      inputData.getString("melvedor:download-worker:key-attachment-uri")?.toUri()
    ) { "Invalid input Uri" }

    val media: Media = queryMedia(applicationContext, inputUri)
    val result = try {
      // This is the three-argument doWork, not this override.
      doWork(media, applicationContext, httpClient)
    } finally {
      notificationHelper.cancelNotification(notificationId = 10)
    }
    result.right()
  } catch (throwable: Throwable) {
    throwable.left()
  }.unwrap().fold(
    ifLeft = { throwable ->
      logger.logError(throwable)
      Result.failure()
    },
    ifRight = { uri ->
      val output = workDataOf("melvedor:download-worker:key-attachment-uri" to "$uri")
      Result.success(output)
    }
  )
}
