package app.graphql

import com.apollographql.apollo3.api.Optional

/**
 * The options argument of paginatedMembersInScopes: the members search term, sent only when
 * present, so an absent query lists every member of the scopes.
 */
data class SearchUsersOptions(
  val query: Optional<String?> = Optional.Absent
)
