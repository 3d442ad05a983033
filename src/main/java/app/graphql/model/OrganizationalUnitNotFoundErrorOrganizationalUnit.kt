/*
 * OrganizationalUnit4 variant holding the response __typename and a non-null message string.
 */
package app.graphql.model

public data class OrganizationalUnitNotFoundErrorOrganizationalUnit(
  public val __typename: kotlin.String,
  public val message: kotlin.String,
) : OrganizationalUnit4
