/*
 * Holds the typename and message for one OrganizationalUnit2 result variant.
 */
package app.graphql.model

public data class ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(
  public val __typename: String,
  public val message: String,
) : OrganizationalUnit2
