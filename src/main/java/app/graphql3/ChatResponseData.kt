package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


/**
 * Overrides toString so the label reads Data rather than ChatResponseData.
 */
data class ChatResponseData (
    val chat: SetPictureChat
) : I_2 {
    override fun toString(): String = "Data(chat=$chat)"
}
