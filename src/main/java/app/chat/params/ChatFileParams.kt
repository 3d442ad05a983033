/*
 * Carries a chat id and an integer file id; toString labels them Params.
 */
package app.chat.params

data class ChatFileParams(
    val chatId: String,
    val fileId: Int
) {
    override fun toString(): String = "Params(chatId=$chatId, fileId=$fileId)"
}
