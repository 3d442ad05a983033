/*
 * Wraps a single chat field: toJson writes it under the name chat and fromJson reads it back, with
 * MessageAdapter6 handling the nested ChatWithMessage object in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatQueryData
import app.graphql3.ChatWithMessage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ChatWrapperAdapter : Adapter<ChatQueryData> {
    /**
     * This is the only listed name, so a selectName result of 0 stores the chat and any other
     * result ends the loop.
     */
    val responseNames = listOf("chat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatQueryData) {
        writer.name("chat")
        Adapters.obj(MessageAdapter6).write(writer, customScalarAdapters, value.chat)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatQueryData {
        var _chat: ChatWithMessage?  = null
        while(true) {
            when (reader.selectName(responseNames)) {
                0 -> _chat = Adapters.obj(MessageAdapter6).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without chat leaves _chat null and !! throws NullPointerException, so
        // ChatQueryData is never built with a missing chat.
        return ChatQueryData(
                chat = _chat!!
        )
    }
}
