package app.graphql.model

import app.graphql.api.Data
import app.graphql.model.ChatsMutationMessagesRead as ChatsMutation

data class ChatsMutationData(
    val chatsMutation: ChatsMutation,
) : Data {
    /**
     * Prints the label Data, so logs leave out the ChatsMutationData class name.
     */
    override fun toString(): String = "Data(chatsMutation=$chatsMutation)"
}
