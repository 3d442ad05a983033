/*
 * OrganizationalUnit1 variant that holds only the typename and no other fields.
 */
package app.graphql.model

public data class OtherOrganizationalUnit4(
  public val __typename: String,
) : OrganizationalUnit1
