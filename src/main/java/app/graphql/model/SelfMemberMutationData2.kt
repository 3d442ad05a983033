package app.graphql.model

/**
 * selfMemberMutation is nullable, so a response may carry no mutation result.
 */
public data class SelfMemberMutationData2(
  public val selfMemberMutation: SelfMemberMutation2?,
) : x1.I_2
