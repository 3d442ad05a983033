package app.graphql.model

import com.apollographql.apollo3.api.Mutation.Data as SelfMemberMutationResult

/**
 * Top-level result of the self-member mutation; selfMutation is never null here.
 */
data class Data(
    val selfMutation: SelfMutation,
) : SelfMemberMutationResult
