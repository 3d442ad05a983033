/*
 * Maps ChatUnmuteFields to and from a JSON object with a "__typename" string and an "unmute"
 * boolean, both required; ChatAdapter9 uses it for the "chat" field through obj().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.ChatUnmuteFields
import app.graphql.adapter.read
import app.graphql.adapter.write

object UnmuteChatAdapter : Adapter<ChatUnmuteFields> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "unmute")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatUnmuteFields)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.write(writer, customScalarAdapters, value.typename)
        writer.name(RESPONSE_NAMES[1])
        BooleanAdapter.write(writer, customScalarAdapters, value.unmute)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatUnmuteFields {
        var __typename: String? = null
        var unmute: Boolean? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                // BooleanAdapter reads the JSON true or false into unmute; a missing key leaves it
                // null.
                1 -> unmute = BooleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields go through !!, so an object lacking either key fails with
        // NullPointerException rather than defaulting unmute to false.
        return ChatUnmuteFields(
                typename = __typename!!,
                unmute = unmute!!,
        )
    }
}
