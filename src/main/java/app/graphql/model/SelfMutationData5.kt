/*
 * Top-level mutation result holding the selfMutation field.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Mutation

data class SelfMutationData5(
  val selfMutation: SelfMutation7,
) : Mutation.Data {
  override fun toString(): String = "Data(selfMutation=$selfMutation)"
}
