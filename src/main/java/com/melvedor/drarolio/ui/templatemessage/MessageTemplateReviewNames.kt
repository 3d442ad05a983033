package com.melvedor.drarolio.ui.templatemessage

import app.databinding.MessageTemplateEmptyBinding
import com.melvedor.drarolio.media.Media

/** Whether the review list shows its empty state (the binding's empty variable). */
internal var MessageTemplateEmptyBinding.isEmpty: Boolean?
    get() = empty
    set(value) = setEmpty(value)

/** The fields of the request under review; the list shows its empty state while there are none. */
internal val MessageTemplateVM.reviewState get() = reviewRequestFields

/** A tap on an attachment of the review list downloads it ([MessageTemplateVM.downloadMedia]). */
internal fun MessageTemplateVM.onMediaClicked(media: Media) = downloadMedia(media)
