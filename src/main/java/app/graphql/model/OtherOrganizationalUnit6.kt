/*
 * A MembersResult that carries nothing but its typename string.
 */
package app.graphql.model

public data class OtherOrganizationalUnit6(
  public val typename: String,
) : MembersResult {
  public override fun toString(): String = "OtherOrganizationalUnit(__typename=$typename)"
}
