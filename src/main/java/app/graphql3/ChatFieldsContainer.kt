/*
 * Holds a chat's typename together with its fields from the ChatFieldsWithoutMessages fragment;
 * toString labels the value Chat.
 */
package app.graphql3

import app.graphql.fragment.ChatFieldsWithoutMessages

data class ChatFieldsContainer(val __typename: String, val chatFieldsWithoutMessages: ChatFieldsWithoutMessages) {
    override fun toString(): String =
        "Chat(__typename=${__typename}, chatFieldsWithoutMessages=$chatFieldsWithoutMessages)"
}
