/*
 * Mutation response data holding a non-null selfMutation with the note result.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Mutation

data class SelfMutationData3(
  val selfMutation: SelfMutation3,
) : Mutation.Data {
  override fun toString(): String = "Data(selfMutation=$selfMutation)"
}
