/*
 * Carries one chat's typename, members, unread counts and shared ChatFields fragment data; each
 * unread list and each entry in it may be null.
 */
package app.graphql3

import app.graphql.fragment.ChatFields

data class ChatSummary5(
    val typename: String,
    val members: List<Member5>,
    val unreadStatMessages: List<Int?>?,
    val unreadUrgentMessages: List<Int?>?,
    val chatFields: ChatFields
) {

    override fun toString(): String =
        "Chat(__typename=$typename, members=$members, unreadStatMessages=$unreadStatMessages, unreadUrgentMessages=$unreadUrgentMessages, chatFields=$chatFields)"
}
