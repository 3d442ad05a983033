/*
 * An OrganizationalUnitDetail that carries nothing but its typename.
 */
package app.graphql.model

public data class OtherOrganizationalUnit7(
  public val typename: String,
) : OrganizationalUnitDetail {
  public override fun toString(): String = "OtherOrganizationalUnit(__typename=$typename)"
}
