/*
 * Wraps one Me value with its typename, typed as both OrganizationalUnit2 and PlaceholderNode.
 */
package app.graphql.model

public data class OrganizationOrganizationalUnit3(
  public val typename: String,
  public val me: Me,
) : OrganizationalUnit2, PlaceholderNode {
  public override fun toString(): String = "OrganizationOrganizationalUnit(__typename=$typename, me=$me)"
}
