/*
 * Same shape as EscalatedUser: a typename plus escalated user fragment fields.
 */
package app.graphql3

import app.graphql.fragment.EscalatedUserFields

data class EscalatedUserWrapper(
  val __typename: String,
  val escalatedUserFields: EscalatedUserFields
)
