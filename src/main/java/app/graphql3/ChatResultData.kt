package app.graphql3

import app.graphql.api.Data


data class ChatResultData(val chat: ChatWithAdmin) : Data {
    /**
     * This implements Data rather than QueryData, but its printed label is still Data.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
