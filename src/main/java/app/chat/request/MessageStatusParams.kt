/*
 * Pairs a MessageStatus with a uniqueId string; toString prints both under the Params label.
 */
package app.chat.request

import com.melvedor.drarolio.chat.message.models.MessageStatus

data class MessageStatusParams(val status: MessageStatus, val uniqueId: String) {
    override fun toString(): String = "Params(status=$status, uniqueId=$uniqueId)"
}
