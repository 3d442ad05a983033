package app.graphql3

import app.graphql.fragment.ChatFields

/**
 * Both unread lists may be null and may hold null entries; members never is.
 */
data class ChatDetails (
    val __typename: String,
    val members: List<ChatMember>,
    val unreadStatMessages: List<Any?>?,
    val unreadUrgentMessages: List<Any?>?,
    val chatFields: ChatFields
) {
    override fun toString(): String =
        "Chat(__typename=$__typename, members=$members, unreadStatMessages=$unreadStatMessages, unreadUrgentMessages=$unreadUrgentMessages, chatFields=$chatFields)"
}
