/*
 * Locating result wrapping a __typename and one non-null Department2 value.
 */
package app.graphql3

data class Locating4(
  val typename: String,
  val department: Department2
)
