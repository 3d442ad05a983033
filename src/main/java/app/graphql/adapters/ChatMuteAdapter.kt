/*
 * Maps a chat's __typename and mute flag to and from ChatMute. fromJson fills the two fields in
 * any key order, and toJson writes them as __typename then mute inside an object the caller has
 * already opened.
 */
package app.graphql.adapters

import app.graphql3.ChatMute
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatMuteAdapter : Adapter<ChatMute> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMute {
        var __typename: String? = null
        var mute: Boolean? = null
        while (true) {
            // Only indices 0 and 1 reach a branch; the loop ends on the first other result.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> mute = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // mute has no default, so a response lacking it throws instead of reading as false.
        return ChatMute(__typename!!, mute!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMute) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("mute")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.mute)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename", "mute")
}
