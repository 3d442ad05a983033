/*
 * Pairs a __typename with the non-null OrganizationalUnit5 held in organizationalUnit.
 */
package app.graphql.model

public data class OrganizationalUnitQueryNode(
  public val __typename: kotlin.String,
  public val organizationalUnit: OrganizationalUnit5,
)
