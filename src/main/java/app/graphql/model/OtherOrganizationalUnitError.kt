/*
 * MessageResult variant whose only constructor property is the __typename string.
 */
package app.graphql.model

public data class OtherOrganizationalUnitError(
  public val __typename: kotlin.String,
) : MessageResult
