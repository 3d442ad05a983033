package app.graphql3

import app.graphql.api.QueryData

data class ChatData4(val chat: ChatMessageTemplates2) : QueryData {
    /**
     * The printed label is Data, not the class name ChatData4.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
