package com.melvedor.drarolio.ui.templatemessage

import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import com.melvedor.drarolio.api.UploadMediaResponse
import com.melvedor.drarolio.media.DownloadMedia
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.media.UploadMedia
import result.Result

/** Downloads [media] into the app's cache and returns its local uri. */
internal suspend fun DownloadMedia.download(media: Media) = invoke(media)

/** Uploads [media]; the failure on the left, the uploaded file's response on the right. */
internal suspend fun UploadMedia.upload(media: Media): Result2<Throwable, UploadMediaResponse> =
    when (val result = invoke(media)) {
        is Result.Success -> EitherRight(result.data)
        is Result.Error -> EitherLeft(result.error)
    }
