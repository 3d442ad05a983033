/*
 * Reads and writes ChatQueryData6, whose only field chat is a Chat4 handled by ChatMessageAdapter,
 * so data runs from ChatQueryData6 to Chat4 to the message that DeliveredToAdapter reads.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.Chat4
import app.graphql3.ChatQueryData6
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ChatWithMessageAdapter : Adapter<ChatQueryData6> {
    private val RESPONSE_FIELDS = listOf("chat")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatQueryData6 {
        var chat : Chat4? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Uses the same wrap flag, false, as toJson; keep the two equal when changing
                // either.
                0 -> chat = Adapters.wrap(ChatMessageAdapter, false).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without chat makes !! throw NullPointerException.
        return ChatQueryData6(
            chat = chat!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatQueryData6) {
        writer.name("chat")
        Adapters.wrap(ChatMessageAdapter, false).write(writer, customScalarAdapters, value.chat)
    }
}
