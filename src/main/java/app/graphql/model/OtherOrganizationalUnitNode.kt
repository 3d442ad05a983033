/*
 * OrganizationalUnit5 variant whose only constructor property is the __typename string.
 */
package app.graphql.model

public data class OtherOrganizationalUnitNode(
  public val __typename: kotlin.String,
) : OrganizationalUnit5
