package com.melvedor.drarolio.ui.home.chat.message

import com.melvedor.drarolio.media.Media

/**
 * Emits the clicked attachment [media] to the view model's event flow.
 */
suspend fun emitAttachmentMedia(m: MessageFragmentVM, media: Media) {
        m.readReceiptEvents.emit(media)
    }
