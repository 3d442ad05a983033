/*
 * Holds a __typename and the non-null AlternateContactNode returned as updateAddress.
 */
package app.graphql.model

public data class SelfMemberMutation2(
  public val __typename: kotlin.String,
  public val updateAddress: AlternateContactNode,
)
