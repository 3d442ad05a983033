/*
 * Predicate that is true only for an attachment whose id differs from the message id in the
 * attachment bind info.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import bg.AttachmentBindInfo
import jb.ChatAttachment

class OutcomingAttachmentMessageVHBindFilter(private val bindInfo: AttachmentBindInfo) : (ChatAttachment) -> Boolean {
    override fun invoke(att: ChatAttachment) = att.id != bindInfo.messageId
}
