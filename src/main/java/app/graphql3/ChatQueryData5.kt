package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class ChatQueryData5(val chat: ChatAdmin) : I_2 {
    /**
     * Prints as Data(...), the response root name, not ChatQueryData5.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
