/*
 * Locating result wrapping a single Organization2 together with its __typename.
 */
package app.graphql3

data class Locating3(
  val typename: String,
  val organization: Organization2,
) {
  override fun toString(): String = "Locating(__typename=$typename, organization=$organization)"
}
