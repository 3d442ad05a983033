/*
 * Maps an attachment to its url, returned untyped as Any?.
 */
package com.melvedor.drarolio.ui.home.chat.message.viewholders

import jb.ChatAttachment

object OutcomingAttachmentMessageVHBindSelector : (ChatAttachment) -> Any? {
    override fun invoke(att: ChatAttachment) = att.url
}
