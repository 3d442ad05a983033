/*
 * Query result data wrapping one chat, which prints itself as Data(chat=...).
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class ChatQueryData6(
    val chat: Chat4
) : Query.Data {

    override fun toString(): String = "Data(chat=$chat)"
}
