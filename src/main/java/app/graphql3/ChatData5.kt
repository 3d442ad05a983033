package app.graphql3

import com.apollographql.apollo3.api.Query
import x1.Q_2


data class ChatData5(
    val chat: ChatTemplates
) : Q_2 {

    /**
     * Prints as Data(...), not ChatData, so logs show that name.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
