/*
 * Holds a mutation's response payload, exposing it to Apollo as Mutation.Data.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Mutation

data class Data(
    val selfMutation: SelfMutation,
) : Mutation.Data
