/*
 * Wraps one MembersResult together with its typename as an immutable value, and equality compares
 * both.
 */
package app.graphql.model

public data class OrganizationalUnitQuery6(
  public val typename: String,
  public val organizationalUnit: MembersResult,
) {
  public override fun toString(): String =
    "OrganizationalUnitQuery(__typename=$typename, organizationalUnit=$organizationalUnit)"
}
