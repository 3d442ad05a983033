/*
 * Holds a department's GraphQL type name, identifier and display name.
 */
package app.graphql.model

data class Department(
	val __typename: String,
	val id: String,
	val name: String,
)
