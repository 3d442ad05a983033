package app.graphql3

import app.graphql.api.Data


data class ChatData7(val chat: Chat3) : Data {
    /**
     * Prints as Data, the GraphQL response root, not ChatData7.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
