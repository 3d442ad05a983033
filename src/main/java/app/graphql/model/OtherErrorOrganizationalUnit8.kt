/*
 * MessageResult variant carrying a __typename and a non-null message string.
 */
package app.graphql.model

public data class OtherErrorOrganizationalUnit8(
  public val __typename: kotlin.String,
  public val message: kotlin.String,
) : MessageResult
