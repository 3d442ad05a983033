package com.melvedor.drarolio.ui.templatemessage

import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.MessageId
import app.core.result.OptionSome

/** Responds to the selected template message once both the message id and form id are set. */
internal suspend fun MessageTemplateVM.respondToTemplateMessage() {
    // Reads each flow's current value once; if either is not OptionSome, no analytics call is
    // made.
    val messageId = (pendingSelectionFlow.value as? OptionSome<MessageId>)?.value ?: return
    val formId = formIdFlow.value.getOrNull() ?: return
    analytics.respondToTemplate(
        messageId = messageId,
        formId = formId,
    )
}
