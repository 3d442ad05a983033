/*
 * Starts one upload per media item in the given scope, grouped under each field's key, for the
 * caller to await.
 */
package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.api.UploadMediaResponse
import app.core.result.Result2 as Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal fun MessageTemplateVM.startMediaUploads(coroutineScope: CoroutineScope): Map<String, List<Deferred<Either<Throwable, UploadMediaResponse>>>> {
    // Each async starts at once, and a failed upload comes back as a Left value.
    return fieldValues.mapValues { (_, value) -> value.map { coroutineScope.async { mediaUploader.upload(it) } } }
}
