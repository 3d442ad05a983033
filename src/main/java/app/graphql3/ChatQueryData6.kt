package app.graphql3

import com.apollographql.apollo3.api.Query

data class ChatQueryData6(
    val chat: Chat4
) : x1.Q_2 {

    /**
     * Labels itself Data, not ChatQueryData, like the other response data classes.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
