package app.graphql3

data class RemoveMemberData(
    val chat: RemoveMemberChat
) : x1.I_2 {

    /**
     * Labels itself Data, not RemoveMemberData, like the other response data classes.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
