package app.graphql3

data class ChatQueryData(
    val chat: Chat
) : x1.Q_2 {

    /**
     * Labels itself Data, not ChatQueryData, like the other response data classes.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
