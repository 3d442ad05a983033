/*
 * Holds a chat id and an integer message id, printed as Params(...).
 */
package app.chat.request

data class ChatMessageKeyParams(
    val chatId: String,
    val messageId: Int
) {
    override fun toString(): String = "Params(chatId=$chatId, messageId=$messageId)"
}
