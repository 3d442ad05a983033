/*
 * Holds a ChatsMutation as Apollo mutation data, and toString prints it as Data.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Mutation

data class AppChatsMutationData(val chatsMutation: ChatsMutation) : Mutation.Data {
    override fun toString(): String = "Data(chatsMutation=$chatsMutation)"
}
