package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class ChatRecord(
    val chat: ChatWithAdminDetails,
) : I_2 {
    /**
     * Prints with the label Data rather than the class name ChatRecord.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
