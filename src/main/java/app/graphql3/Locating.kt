/*
 * Holds the required myShifts result together with its GraphQL typename.
 */
package app.graphql3

data class Locating(
  val __typename: String,
  val myShifts: MyShifts
)
