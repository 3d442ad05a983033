/*
 * Holds a __typename and favourite; toString prints it as Template.
 */
package app.graphql3

data class FavouriteTemplate2(
  public val __typename: String,
  public val favourite: Favourite,
) {
  override fun toString() = "Template(__typename=$__typename, favourite=$favourite)"
}
