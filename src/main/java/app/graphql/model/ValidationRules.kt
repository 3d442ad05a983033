/*
 * Holds a GraphQL type name and an optional regex pattern string.
 */
package app.graphql.model

data class ValidationRules(
	val __typename: String,
	val regex: String?,
)
