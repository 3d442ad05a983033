/*
 * Pairs a __typename with EscalatedUserFields; toString labels the class EscalatedUser and the
 * fragments property escalatedUserFields.
 */
package app.graphql3

import app.graphql.fragment.EscalatedUserFields

data class EscalatedUser3(
  public val __typename: String,
  public val fragments: EscalatedUserFields,
) {
  override fun toString() = "EscalatedUser(__typename=$__typename, escalatedUserFields=$fragments)"
}
