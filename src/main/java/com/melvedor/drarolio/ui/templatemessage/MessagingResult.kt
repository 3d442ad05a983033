package com.melvedor.drarolio.ui.templatemessage

import app.flow.dispatch.SendResultCode

/** The result of sending a template message, as the read details screen checks it. */
sealed class MessagingResult {
    /** The send went through; [data] tells how each of its channels ended. */
    data class Success(val data: MessageSendResult) : MessagingResult()
}

/** How the email, the SMS and the in-app message of one send ended. */
data class MessageSendResult(
    val sendEmailStatus: SendResultCode,
    val sendSmsStatus: SendResultCode,
    val sendMessageStatus: SendResultCode,
)
