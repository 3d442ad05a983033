/*
 * Converts the Activate model to and from a JSON object with the fields __typename, id, type and
 * chat. toJson writes them in that order, and fromJson accepts them in any order. The chat object
 * is handed to ChatAdapter2 through obj(), which opens and closes the nested object around it
 * without buffering it.
 */
package app.graphql.adapters

import app.graphql3.Activate
import app.graphql3.ChatSummary2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.EscalationType

object EscalationChatAdapter : Adapter<Activate> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Activate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        // The enum goes out as its raw string, which is the same value that fromJson matches
        // against EscalationType.entries.
        writer.value(value.type.rawValue)
        writer.name("chat")
        ChatAdapter2.obj().toJson(writer, customScalarAdapters, value.chat)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Activate {

        var typename: kotlin.String? = null
        var id: kotlin.Int? = null
        var type: EscalationType? = null
        var chat: ChatSummary2? = null

        while (true) {
            // selectName skips keys that are not in RESPONSE_NAMES and returns the index of the
            // next known key, or -1 once the object has no more keys, which reaches the break.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val __enumValue = reader.nextString()!!
                    // A raw value that matches no entry becomes UNKNOWN__ instead of failing. A
                    // JSON null here makes nextString()!! throw.
                    type = EscalationType.entries.find { it.rawValue == __enumValue } ?: EscalationType.UNKNOWN__
                }

                3 -> chat = ChatAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required, so a key absent from the response leaves its variable null and
        // the matching !! throws NullPointerException.
        return Activate(
            __typename = typename!!,
            id = id!!,
            type = type!!,
            chat = chat!!
        )
    }

    private val RESPONSE_NAMES = listOf("__typename", "id", "type", "chat")
}
