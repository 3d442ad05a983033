/*
 * A NoteMutationPayload variant that holds only a GraphQL type name and an error message.
 */
package app.graphql.model

internal data class ExceedMaxWordCountErrorUpdate(
	val __typename: String,
	val message: String,
) : NoteMutationPayload
