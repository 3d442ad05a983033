/*
 * Wraps one MessageDraft; toString shows the draft under the Params label.
 */
package app.chat.request

import app.chat.message.MessageDraft

data class DraftParams(val draft: MessageDraft) {
    override fun toString(): String = "Params(draft=$draft)"
}
