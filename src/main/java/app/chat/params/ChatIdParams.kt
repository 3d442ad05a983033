/*
 * Wraps one chat id; toString renders it as Params(chatId=...).
 */
package app.chat.params

data class ChatIdParams(val chatId: String) {
    override fun toString(): String = "Params(chatId=$chatId)"
}
