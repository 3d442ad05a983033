/*
 * Holds only the __typename string of a GraphQL response object.
 */
package app.graphql.model

public data class FieldNode(
  public val __typename: String,
)
