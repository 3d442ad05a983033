/*
 * A ChatMessagesReadResult variant that carries a GraphQL type name and an error message.
 */
package app.graphql.model

internal data class ErrorNotMemberOfChatMessagesRead(
	val __typename: String,
	val message: String,
) : ChatMessagesReadResult
