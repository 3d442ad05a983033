package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class ChatMessagesData(
        val chat:ChatMessagesDelivered
    ) : Mutation.Data {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Data(chat=${chat})"
}
