package app.graphql.model

import com.apollographql.apollo3.api.Operation.Data

data class ChatsMutationData(
    val chatsMutation: ChatsMutation,
) : Data {
    /**
     * Prints the label Data, so logs leave out the ChatsMutationData class name.
     */
    override fun toString(): String = "Data(chatsMutation=$chatsMutation)"
}
