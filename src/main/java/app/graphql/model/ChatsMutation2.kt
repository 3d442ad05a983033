/*
 * Pairs a __typename with the partial result of marking messages read.
 */
package app.graphql.model

data class ChatsMutation2(
    val `__typename`: String,
    val messagesRead: ChatsMessagesReadPartial
)
