/*
 * Fallback DeleteFieldResult that carries only the response typename.
 */
package app.graphql.model

public data class OtherDeleteField(
  public val __typename: String,
) : DeleteFieldResult
