/*
 * Wraps UserFields as mutation response data, printed labelled as Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class UserQueryData(
  val user: UserFields,
) : Mutation.Data {
  override fun toString(): String = "Data(user=$user)"
}
