/*
 * Department result carrying its __typename, integer id and name.
 */
package app.graphql3

data class Department3(
  val typename: String,
  val id: Int,
  val name: String
)
