/*
 * Pairs a typename with an Organization3 result, printed labelled as Locating.
 */
package app.graphql3

data class LocatingFields(
  val typename: String,
  val organization: Organization3,
) {
  override fun toString(): String = "Locating(__typename=$typename, organization=$organization)"
}
