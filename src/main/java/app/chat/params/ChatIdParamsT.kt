package app.chat.params

/**
 * Equality uses chatId only. The log form starts with "Params" rather than the class name.
 */
data class ChatIdParamsT(
    val chatId: String  // Identifier of the chat
) {
    override fun toString(): String = "Params(chatId=$chatId)"
}
