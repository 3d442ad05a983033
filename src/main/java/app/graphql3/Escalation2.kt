/*
 * GraphQL result object carrying a typename and a required Activated2 value.
 */
package app.graphql3

data class Escalation2(
  val __typename: String,
  val activated: Activated2
)
