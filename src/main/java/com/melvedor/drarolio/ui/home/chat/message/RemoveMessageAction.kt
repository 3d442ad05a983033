/*
 * A zero-argument callback bound to one chat message; when invoked, it hands that message to the
 * fragment's view model for removal.
 */
package com.melvedor.drarolio.ui.home.chat.message

import kotlin.jvm.functions.Function0
import app.chat.message.ChatMessage

class RemoveMessageAction(
    private val fragment: MessageFragment,
    private val message: ChatMessage,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every variant removes the message
        when (variant) {
            0 -> this.fragment.viewModel.removeMessage(this.message)
            else -> this.fragment.viewModel.removeMessage(this.message)
        }
    }
}
