package app.graphql.model

import app.graphql.model.operation.SelfMemberMutationResult

/**
 * Top-level result of the self-member mutation; selfMutation is never null here.
 */
data class Data(
    val selfMutation: SelfMutation,
) : SelfMemberMutationResult
