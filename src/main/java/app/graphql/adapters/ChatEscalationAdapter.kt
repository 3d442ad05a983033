/*
 * Converts an ActivatePersonalEscalation to and from JSON with four fields: __typename, an integer
 * id, a type enum carried as its raw string, and a nested "chat" object handled by
 * ChatDataAdapter2. Writing follows RESPONSE_NAMES order, and the "type" key comes from the
 * HashCombiner call rather than from its own name call. Reading fills one nullable local per field
 * and builds the result once selectName reports no further listed name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.ActivatePersonalEscalation
import app.graphql3.ChatSummary3
import com.melvedor.drarolio.api.v1.auth.type.EscalationType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import util.HashCombiner
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatEscalationAdapter : Adapter<ActivatePersonalEscalation> {
    val RESPONSE_NAMES = listOf("__typename", "id", "type", "chat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivatePersonalEscalation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        // Writes the id, then the name of the following field
        HashCombiner.writeThenName(value.id, IntAdapter, writer, customScalarAdapters, "type")
        // This line writes a bare value under the "type" key that the HashCombiner call already
        // wrote, so the two lines must stay adjacent.
        writer.value(value.type.rawValue)
        writer.name("chat")
        ChatDataAdapter2.obj(false).toJson(writer, customScalarAdapters, value.chat)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivatePersonalEscalation {
        var typename: String? = null
        var id: Int? = null
        var type: EscalationType? = null
        var chat: ChatSummary3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // nextString()!! throws if the value is JSON null, so type must arrive as a
                    // string.
                    val rawValue = reader.nextString()!!
                    // A string that matches no constant's rawValue becomes UNKNOWN__ instead of
                    // failing, so unrecognised types still parse.
                    type = EscalationType.values().firstOrNull { it.rawValue == rawValue } ?: EscalationType.UNKNOWN__
                }
                3 -> {
                    chat = ChatDataAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                    continue
                }
                else -> return ActivatePersonalEscalation(__typename = typename!!, id = id!!, type = type!!, chat = chat!!)
            }
        }
    }
}
