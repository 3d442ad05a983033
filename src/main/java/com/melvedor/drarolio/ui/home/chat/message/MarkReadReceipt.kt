/*
 * Adds a read receipt for one message in a chat through the view model and logs the outcome.
 */
package com.melvedor.drarolio.ui.home.chat.message

import app.core.result.EitherLeft as Left
import app.core.result.EitherRight as Right
import logging.info
import app.chat.request.MessageUserParams

suspend fun MessageFragmentVM.markReadReceipt(messageId: Int, chatId: String) {
    // A Left result is treated as false, so a failure only shows up in the log.
    val added = when (val result = addReadReceipt.addReadReceipt(MessageUserParams(messageId, chatId))) {
        is Left -> false
        is Right -> result.value
    }
    logger.info("Read receipt added for message [$messageId]: $added")
}
