/*
 * Mutation result holding one Chat3; toString prints it as Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class ChatData7(val chat: Chat3) : Mutation.Data {
    override fun toString(): String = "Data(chat=$chat)"
}
