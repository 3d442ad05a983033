package app.graphql3

import com.apollographql.apollo3.api.Mutation


/**
 * Root data wrapper whose chat field holds a non-null ChatAddMembers result.
 */
data class ChatLookupData(
        val chat:ChatAddMembers
    ) : Mutation.Data {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Data(chat=${chat})"
}
