/*
 * Apollo Mutation.Data result whose only field, selfMemberMutation, may be null.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Mutation

public data class SelfMemberMutationData(
  public val selfMemberMutation: SelfMemberMutation?,
) : Mutation.Data {
  public override fun toString(): String = "Data(selfMemberMutation=$selfMemberMutation)"
}
