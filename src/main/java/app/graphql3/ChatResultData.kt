package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class ChatResultData(val chat: ChatWithAdmin) : Mutation.Data {
    /**
     * This implements Mutation.Data rather than Query.Data, but its printed label is still Data.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
