/*
 * A NoteMutationPayload variant that carries only the GraphQL type name.
 */
package app.graphql.model

internal data class OtherUpdate(
	val __typename: String,
) : NoteMutationPayload
