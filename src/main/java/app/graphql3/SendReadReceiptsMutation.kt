/*
 * Describes the sendReadReceipts GraphQL mutation, which marks the given message ids as read in
 * one chat. Apollo sends document() with the two variables written by serializeVariables, in the
 * same names the document declares, and parses the reply into ChatData7 through adapter().
 * rootField() supplies the selection tree for the normalized cache.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.MessagesReadWrapperAdapter
import app.graphql.selections5.MessagesReadSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class SendReadReceiptsMutation(val chatId: String, val messageIds: List<Int>) : Mutation<ChatData7>{
    /**
     * Unbuffered object adapter that reads the top-level data object into ChatData7.
     */
    override fun adapter(): Adapter<ChatData7> = MessagesReadWrapperAdapter.obj(false)

    /**
     * The cast turns the selections into the List<CompiledSelection> type that selections() takes.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(MessagesReadSelections.messagesReadSelections as List<CompiledSelection>).build()

    override fun id(): String = "da4370e2d8d67cf9f9a5864219bd7430ab74d0ed6678c6d3f72cad1bbf5210f9"

    override fun name(): String = "sendReadReceipts"

    /**
     * Writes name/value pairs into an already open JSON object. For chatId "c1" and messageIds [3,
     * 5] this adds "chatId":"c1","messageIds":[3,5], and an empty list is written as [].
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, this.chatId)
        writer.name("messageIds")
        IntAdapter.list().toJson(writer, customScalarAdapters, this.messageIds)
    }

    /**
     * Declares chatId as ID! and messageIds as [Int!]!, so neither the list nor its entries may be
     * null.
     */
    override fun document(): String = "mutation sendReadReceipts(\$chatId: ID!, \$messageIds: [Int!]!) { chat(chatId: \$chatId) { __typename messagesRead(messageIds: \$messageIds) } }"
}
