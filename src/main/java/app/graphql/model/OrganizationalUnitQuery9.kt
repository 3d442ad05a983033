/*
 * Wraps a __typename and the OrganizationalUnitRef read from the organizationalUnit field.
 */
package app.graphql.model

public data class OrganizationalUnitQuery9(
  public val __typename: kotlin.String,
  public val organizationalUnit: OrganizationalUnitRef,
)
