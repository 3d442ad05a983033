/*
 * Identifies an organization by its integer id and typename, printed as Organization.
 */
package app.graphql3

data class OrganizationRef(
  val typename: String,
  val id: Int,
) {
  override fun toString(): String = "Organization(__typename=$typename, id=$id)"
}
