/*
 * Fallback CountResult variant that carries only its GraphQL type name.
 */
package app.graphql.model

data class OtherPaginatedMembersInScopes(
  val __typename: String,
) : CountResult
