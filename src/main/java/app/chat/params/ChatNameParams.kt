/*
 * Pairs a chat id with a nullable name; toString prints a null name as null.
 */
package app.chat.params

data class ChatNameParams(
    val chatId: String,
    val name: String?
) {
    override fun toString(): String = "Params(chatId=$chatId, name=$name)"
}
