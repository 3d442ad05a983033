/*
 * OrganizationalUnit1 variant that carries the typename and an error message.
 */
package app.graphql.model

public data class OtherErrorOrganizationalUnit3(
  public val __typename: String,
  public val message: String,
) : OrganizationalUnit1
