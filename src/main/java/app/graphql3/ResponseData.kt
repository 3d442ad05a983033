/*
 * Mutation response root wrapping self as SelfPage; toString prints Data(self=…).
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation.Data


data class ResponseData(
  val self: SelfPage,
) : Data {
  override fun toString() = "Data(self=$self)"
}
