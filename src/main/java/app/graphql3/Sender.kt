/*
 * Pairs a sender's __typename with its parsed NamePartsUserFields fragment.
 */
package app.graphql3

import app.graphql.fragment.NamePartsUserFields

data class Sender(
  val __typename: String,
  val namePartsUserFields: NamePartsUserFields,
)
