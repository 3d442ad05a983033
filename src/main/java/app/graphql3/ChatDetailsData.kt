package app.graphql3

import com.apollographql.apollo3.api.Query


/**
 * Implements Query.Data rather than Mutation.Data like the neighbouring data wrappers, and chat is non-null.
 */
data class ChatDetailsData(
        val chat:ChatDetails2
    ) : Query.Data {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Data(chat=${chat})"
}
