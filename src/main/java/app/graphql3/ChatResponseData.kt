package app.graphql3

import com.apollographql.apollo3.api.Mutation


/**
 * Overrides toString so the label reads Data rather than ChatResponseData.
 */
data class ChatResponseData (
    val chat: SetPictureChat
) : Mutation.Data {
    override fun toString(): String = "Data(chat=$chat)"
}
