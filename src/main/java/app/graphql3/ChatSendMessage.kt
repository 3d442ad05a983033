/*
 * Chat object with its GraphQL type name and the sendMessage result.
 */
package app.graphql3

data class ChatSendMessage(
    val __typename: String,
    val sendMessage: SendMessage
) {
    override fun toString(): String = "Chat(__typename=${__typename}, sendMessage=${sendMessage})"
}
