/*
 * Pairs a chat id with a UserProfile; toString embeds the profile's own toString.
 */
package app.chat.params

import app.chat.member.UserProfile

data class ChatRecipientParams(
    val chatId: String,
    val recipient: UserProfile
) {
    override fun toString(): String = "Params(chatId=$chatId, recipient=$recipient)"
}
