/*
 * Reads and writes the object that holds a single required chats field. That field is delegated to
 * ChatsDataAdapter through obj(false), which surrounds it with the nested object's braces.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal class ChatsAdapter : Adapter<ChatsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatsData {
        var _chats: app.graphql3.Chats? = null
        // Loops until the object ends; names other than chats are skipped by the reader.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _chats = ChatsDataAdapter.obj(false)
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without chats throws NullPointerException here rather than returning an empty
        // ChatsData.
        return ChatsData(chats = _chats!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatsData) {
        writer.name("chats")
        ChatsDataAdapter.obj(false)
                .toJson(writer, customScalarAdapters, value.chats)
    }

    companion object {
        val instance = ChatsAdapter()
        val RESPONSE_NAMES = listOf("chats")
    }
}
