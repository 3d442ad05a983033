/*
 * Wraps one templated message with its typename, and toString labels it Chat.
 */
package app.graphql3

data class ChatWithMessage(
    val __typename: String,
    val message: MessageWithTemplate,
) {
    override fun toString(): String = "Chat(__typename=${__typename}, message=${message})"
}
