package handler

import com.melvedor.drarolio.ui.home.chat.message.models.AttachmentOption

/** Receives the attachment option the user picked in the attachment options sheet. */
interface AttachmentOptionHandler {
    fun onAttachmentOptionClicked(option: AttachmentOption)
}
