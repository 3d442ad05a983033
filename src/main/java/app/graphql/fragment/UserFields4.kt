/*
 * Holds a user's typename with its name-parts fragment data.
 */
package app.graphql.fragment

data class UserFields4(
  val typename: String,
  val nameParts: NamePartsUserFields,
) {
  override fun toString(): String = "User(__typename=$typename, namePartsUserFields=$nameParts)"
}
