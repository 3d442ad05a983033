/*
 * Result wrapper holding an escalated user's fragment fields with its GraphQL typename.
 */
package app.graphql3

import app.graphql.fragment.EscalatedUserFields

data class EscalatedUser(
  val __typename: String,
  val escalatedUserFields: EscalatedUserFields
)
