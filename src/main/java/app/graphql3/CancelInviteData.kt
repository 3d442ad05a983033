/*
 * Mutation response root whose single self field carries the Self3 cancel-invite result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class CancelInviteData(
  val self: Self3,
) : Mutation.Data {
  override fun toString(): String = "Data(self=$self)"
}
