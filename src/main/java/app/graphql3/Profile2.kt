/*
 * Pairs a __typename with its GeneralUserFields fragment; toString prints it under the name
 * Profile.
 */
package app.graphql3

import app.graphql.fragment.GeneralUserFields

data class Profile2(
  val __typename: String,
  val generalUserFields: GeneralUserFields,
) {
  override fun toString() =
      "Profile(__typename=${__typename}, generalUserFields=$generalUserFields)"
}
