package com.melvedor.drarolio.media

import arrow.core.left
import arrow.core.right

/**
 * Failures come back as Left and are logged, never thrown.
 */
suspend fun DownloadMedia.downloadWithNotification(media: Media) = try {
    notificationHelper.sendMediaNotification("Download in progress...")
    val result = try {
      doWork(media, context, httpClient)
    } finally {
      // Runs whether the download succeeds or throws.
      notificationHelper.cancelNotification(notificationId = 10)
    }
    result.right()
  } catch (throwable: Throwable) {
    throwable.left()
}.onLeft { throwable -> logger.logError(throwable) }
