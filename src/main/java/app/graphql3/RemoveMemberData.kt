/*
 * Mutation result data wrapping one chat, printed as Data(chat=...).
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class RemoveMemberData(
    val chat: ChatWithMessage4
) : Mutation.Data {

    override fun toString(): String = "Data(chat=$chat)"
}
