/*
 * OrganizationalUnitRef implementation holding just the __typename, with no other data exposed.
 */
package app.graphql.model

public data class OtherOrganizationalUnitRef(
  public val __typename: kotlin.String,
) : OrganizationalUnitRef
