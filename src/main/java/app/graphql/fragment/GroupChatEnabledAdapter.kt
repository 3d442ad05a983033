/*
 * Maps a metadata object, made of a type name and an optional group-chat flag, to Metadata and
 * back. Fields are read in any order and written in a fixed order.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GroupChatEnabledAdapter: Adapter<Metadata> {
    val RESPONSE_NAMES = listOf("__typename", "isEnabledForGroupChat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metadata {
        var __typename: String? = null
        var isEnabledForGroupChat: Boolean? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter accepts JSON null, so the flag can end up true, false or
                // null. A missing key also leaves it null.
                1 -> isEnabledForGroupChat = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only __typename is required; the flag is passed through without an assertion.
        return Metadata(
            __typename = __typename!!,
            isEnabledForGroupChat = isEnabledForGroupChat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Metadata) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("isEnabledForGroupChat")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabledForGroupChat)
    }
}
