package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class ChatSnapshot(
    val chat: ChatWithMessage3,
) : I_2 {
    /**
     * Prints with the label Data, not ChatSnapshot, like the other response wrappers.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
