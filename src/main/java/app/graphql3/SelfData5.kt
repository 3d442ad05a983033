/*
 * Holds the mutation response data for the self field, typed as DeclineInviteSelf.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class SelfData5(
    val self: DeclineInviteSelf,
) : Mutation.Data {
  override fun toString(): String = "Data(self=$self)"
}
