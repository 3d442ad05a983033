/*
 * Pairs a chat id with several message ids, printed as Params(...).
 */
package app.chat.request

data class ChatMessageIdsParams(
    val chatId: String,
    val messageIds: List<String>
) {
    override fun toString(): String = "Params(chatId=$chatId, messageIds=$messageIds)"
}
