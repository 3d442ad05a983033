/*
 * Downloads one media item with mediaDownloader and emits the result on successFlow. On failure it
 * emits a fixed message id on errorMessagesFlow instead.
 */
package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.media.Media
import app.core.result.EitherLeft as Left
import app.core.result.EitherRight as Right

private suspend fun MessageTemplateVM.downloadMediaAndEmit(media: Media) {
    when (val response = mediaDownloader(media)) {
        is Right -> {
            successFlow.emit(value = response.value)
        }

        is Left -> {
            // error message resource id
            errorMessagesFlow.emit(value = 2132017768)
        }
    }
}
