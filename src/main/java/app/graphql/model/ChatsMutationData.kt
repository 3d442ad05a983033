/*
 * Apollo mutation data root whose chatsMutation field is typed ChatsMutationMessagesRead through
 * the import alias, not this package's own ChatsMutation class.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Mutation
import app.graphql.model.ChatsMutationMessagesRead as ChatsMutation

data class ChatsMutationData(
    val chatsMutation: ChatsMutation,
) : Mutation.Data {
    override fun toString(): String = "Data(chatsMutation=$chatsMutation)"
}
