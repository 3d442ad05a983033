/*
 * Apollo Mutation.Data wrapper around one DeleteFieldSelfMutation; equality, hash and text all
 * come from that single field.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Mutation

public class SelfMutationData(
  public val selfMutation: DeleteFieldSelfMutation,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelfMutationData) return false

    if (selfMutation != other.selfMutation) return false

    return true
  }

  override fun hashCode(): Int = selfMutation.hashCode()

  /**
   * Printed as Data(...), without the class name.
   */
  override fun toString(): String = "Data(selfMutation=$selfMutation)"
}
