/*
 * Builds a new ReplyYesToRequestAction on every call and runs it within
 * viewModel.concurrencyLock.runLocked, keeping the whole reply sequence inside that block.
 */
package com.melvedor.drarolio.ui.templatemessage

class ReplyYesToRequestLocked(
    private val viewModel: MessageTemplateVM,
    private val content: String,
    private val index: Int
) {
    suspend operator fun invoke() {
        viewModel.concurrencyLock.runLocked {
            ReplyYesToRequestAction(viewModel, content, index).invoke()
        }
    }
}
