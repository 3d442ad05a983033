/*
 * Holds the NamePartsUserFields fragment of the activating user next to its GraphQL __typename,
 * printed under the name ActivatedBy.
 */
package app.graphql3

import app.graphql.fragment.NamePartsUserFields

data class ActivatedBy(
  val typename: String,
  val namePartsUserFields: NamePartsUserFields,
) {
  override fun toString(): String =
      "ActivatedBy(__typename=$typename, namePartsUserFields=$namePartsUserFields)"
}
