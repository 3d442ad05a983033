/*
 * Holds the data object of a chats query result and hands equality, hashing and printing to its
 * single Chats value, so two results match when their chats match.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

class ChatsData(
    val chats: Chats
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatsData) return false
        if (chats != other.chats) return false
        return true
    }

    override fun hashCode(): Int {
        return chats.hashCode()
    }

    override fun toString(): String {
        return "Data(chats=$chats)"
    }
}
