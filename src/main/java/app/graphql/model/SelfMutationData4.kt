/*
 * Top-level mutation data wrapping the selfMutation result, printed as Data.
 */
package app.graphql.model

data class SelfMutationData4(
  val selfMutation: SelfMutation5
) : com.apollographql.apollo3.api.Mutation.Data {
  override fun toString(): String {
    return "Data(selfMutation=$selfMutation)"
  }
}
