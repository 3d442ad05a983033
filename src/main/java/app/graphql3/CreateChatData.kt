/*
 * Mutation result that wraps the createChat field's value.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class CreateChatData(val createChat: CreateChat) : Mutation.Data {
    override fun toString(): String = "Data(createChat=$createChat)"
}
