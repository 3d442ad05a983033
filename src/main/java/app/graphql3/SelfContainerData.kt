/*
 * Holds the mutation response data for the self field, typed as SelfResendInvite.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class SelfContainerData(
    val self: SelfResendInvite,
) : Mutation.Data {
  override fun toString(): String = "Data(self=$self)"
}
