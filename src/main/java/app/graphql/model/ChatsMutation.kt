/*
 * Pairs a chats mutation's GraphQL __typename with the ErrorResult returned for messagesDelivered.
 */
package app.graphql.model

data class ChatsMutation(
    val __typename: String,
    val messagesDelivered: ErrorResult,
)
