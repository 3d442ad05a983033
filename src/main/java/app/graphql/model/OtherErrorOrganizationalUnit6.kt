/*
 * Carries a typename and a message as one kind of OrganizationalUnitDetail.
 */
package app.graphql.model

public data class OtherErrorOrganizationalUnit6(
  public val typename: String,
  public val message: String,
) : OrganizationalUnitDetail {
  public override fun toString(): String =
    "OtherErrorOrganizationalUnit(__typename=$typename, message=$message)"
}
