/*
 * Mutation data wrapping a single SelfMutation8. Two data objects are equal when their
 * selfMutation values are equal, and the hash is that value's hash unchanged.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Mutation

data class SelfMutationData6(
  val selfMutation: SelfMutation8
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelfMutationData6) return false
    if (!(selfMutation == other.selfMutation)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = selfMutation.hashCode()
    return result
  }

  override fun toString(): String = "Data(selfMutation=$selfMutation)"
}
