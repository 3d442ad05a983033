/*
 * Apollo Mutation.Data root; selfMemberMutation is nullable, so callers must handle its absence.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Mutation

public data class SelfMemberMutationData2(
  public val selfMemberMutation: SelfMemberMutation2?,
) : Mutation.Data
