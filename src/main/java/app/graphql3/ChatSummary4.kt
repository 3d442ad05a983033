package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class ChatSummary4(
    val chat: ChatWithEditTitle,
) : I_2 {
    /**
     * Prints with the label Data, not ChatSummary4, like the sibling wrappers.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
