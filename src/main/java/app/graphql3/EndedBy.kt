/*
 * Pairs a __typename with NamePartsUserFields data; toString labels the output EndedBy, not
 * EndedBy2.
 */
package app.graphql3

import app.graphql.fragment.NamePartsUserFields

data class EndedBy2(
  public val __typename: String,
  public val namePartsUserFields: NamePartsUserFields,
) {
  override fun toString() = "EndedBy(__typename=$__typename, namePartsUserFields=$namePartsUserFields)"
}
