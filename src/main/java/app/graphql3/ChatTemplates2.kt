/*
 * Chat object pairing its GraphQL type name with the messageTemplates selection, printed as Chat.
 */
package app.graphql3

data class ChatTemplates2(
    val __typename: String,
    val messageTemplates: MessageTemplates4
) {
    override fun toString(): String = "Chat(__typename=${__typename}, messageTemplates=${messageTemplates})"
}
