package app.graphql3

import com.apollographql.apollo3.api.Mutation

/**
 * Mutation response root holding a single non-null User2 value.
 */
data class UserData(
  val user: User2
) : Mutation.Data
