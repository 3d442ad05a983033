/*
 * OrganizationalUnit4 variant with only __typename; unlike the not-found variant it has no
 * message.
 */
package app.graphql.model

public data class OtherOrganizationalUnitResult(
  public val __typename: kotlin.String,
) : OrganizationalUnit4
