/*
 * Adapts query data holding one chat mute state, delegating the chat object to ChatMuteAdapter in
 * both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj as notNull
import app.graphql3.ChatMute
import app.graphql3.ChatQueryData3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatMuteWrapperAdapter : Adapter<ChatQueryData3> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatQueryData3 {
        var chat: ChatMute? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj, imported as notNull, wraps ChatMuteAdapter so it reads a full JSON object;
                // false skips buffering, and ChatMuteAdapter never rewinds.
                0 -> chat = ChatMuteAdapter.notNull(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // chat is required; its absence throws a NullPointerException.
        return ChatQueryData3(chat!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatQueryData3) {
        writer.name("chat")
        (ChatMuteAdapter.notNull(false)).toJson(writer, customScalarAdapters, value.chat)
    }

    val RESPONSE_NAMES: List<String> = listOf("chat")
}
