/*
 * Chat node holding its GraphQL typename and a MessageTemplates3 value.
 */
package app.graphql3

data class ChatTemplates(
    val typename: String,
    val messageTemplates: MessageTemplates3,
) {
    override fun toString(): String = "Chat(__typename=$typename, messageTemplates=$messageTemplates)"
}
