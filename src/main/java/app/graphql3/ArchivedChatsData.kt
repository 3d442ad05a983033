package app.graphql3

import com.apollographql.apollo3.api.Query


/**
 * Implements Query.Data, not Mutation.Data like the other Data wrappers.
 */
data class ArchivedChatsData (
    val archivedChats: ArchivedChats
) : Query.Data {
    override fun toString(): String = "Data(archivedChats=$archivedChats)"
}
