/*
 * Runs a fresh ReplyNoToRequestAction inside viewModel.concurrencyLock.runLocked, so the reply
 * call, analytics and event emission all happen within that locked block.
 */
package com.melvedor.drarolio.ui.templatemessage

class ReplyNoToRequestLocked(
    private val viewModel: MessageTemplateVM,
    private val content: String,
    private val index: Int
) {
    suspend fun invoke() {
        viewModel.concurrencyLock.runLocked {
            ReplyNoToRequestAction(viewModel, content, index).invoke()
        }
    }
}
