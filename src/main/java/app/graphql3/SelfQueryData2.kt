/*
 * Wraps SelfFields as mutation response data, printed labelled as Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class SelfQueryData2(
  val self: SelfFields,
) : Mutation.Data {
  override fun toString(): String = "Data(self=$self)"
}
