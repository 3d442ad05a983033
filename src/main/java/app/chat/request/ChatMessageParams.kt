/*
 * Names one message by chat id and integer id; toString omits the class name.
 */
package app.chat.request

data class ChatMessageParams(
    val chatId: String,
    val messageId: Int
) {
    override fun toString(): String = "Params(chatId=$chatId, messageId=$messageId)"
}
