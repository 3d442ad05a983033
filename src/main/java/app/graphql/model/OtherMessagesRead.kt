/*
 * A ChatMessagesReadResult variant that holds only its GraphQL typename.
 */
package app.graphql.model

data class OtherMessagesRead(
    val typename: String,
) : ChatMessagesReadResult
