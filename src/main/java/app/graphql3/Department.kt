/*
 * Plain GraphQL result holding a department's typename, numeric id and name.
 */
package app.graphql3

data class Department(
  val __typename: String,
  val id: Int,
  val name: String
)
