/*
 * Mutation.Data root that holds a SelfInviteAddresses object as its self field.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class SelfQueryData(
  val self: SelfInviteAddresses,
) : Mutation.Data {
  override fun toString(): String = "Data(self=$self)"
}
