/*
 * Single chat id value; equality and toString both depend only on it.
 */
package app.chat.params

data class ChatIdParamsK(val chatId: String) {
    override fun toString(): String = "Params(chatId=$chatId)"
}
