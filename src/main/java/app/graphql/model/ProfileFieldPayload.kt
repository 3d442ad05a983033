/*
 * Wraps a single ProfileFieldChange with its typename and prints as ProfileField.
 */
package app.graphql.model

data class ProfileFieldPayload(
  val __typename: String,
  val update: ProfileFieldChange
) {
  override fun toString(): String = "ProfileField(__typename=$__typename, update=$update)"
}
