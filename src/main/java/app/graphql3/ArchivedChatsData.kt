package app.graphql3

import com.apollographql.apollo3.api.Query
import x1.Q_2


/**
 * Implements Query.Data, not I_2 like the other Data wrappers.
 */
data class ArchivedChatsData (
    val archivedChats: ArchivedChats
) : Q_2 {
    override fun toString(): String = "Data(archivedChats=$archivedChats)"
}
