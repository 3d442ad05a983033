package app.graphql.model

/**
 * selfMemberMutation is nullable, so a response may carry no mutation result.
 */
public data class SelfMemberMutationData2(
  public val selfMemberMutation: SelfMemberMutation2?,
) : com.apollographql.apollo3.api.Mutation.Data
