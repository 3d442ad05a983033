package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class ChatMessagesData(
        val chat:ChatMessagesDelivered
    ) : I_2 {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Data(chat=${chat})"
}
