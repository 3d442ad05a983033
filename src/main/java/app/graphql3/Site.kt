/*
 * Site record of typename, integer id and name, printed as Site.
 */
package app.graphql3

data class Site8(
  public val __typename: String,
  public val id: Int,
  public val name: String,
) {
  override fun toString() = "Site(__typename=$__typename, id=$id, name=$name)"
}
