/*
 * Converts a chat summary between JSON and ChatSummary3: an id, a type, a status and an optional
 * organization id. toJson writes only the name/value pairs, so the enclosing object adapter must
 * open and close the JSON object around them. fromJson reads fields by their index in
 * RESPONSE_KEYS until the reader reports no more names, then builds the value.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ChatSummary3
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatDataAdapter2 : Adapter<ChatSummary3> {
    /**
     * The order sets the indices matched in fromJson, from 0 for __typename to 4 for
     * organizationId, so adding or moving a key means renumbering the when branches.
     */
    val RESPONSE_KEYS = listOf("__typename", "id", "type", "status", "organizationId")

    /**
     * Writes the five pairs in the same order as RESPONSE_KEYS, into an object the caller has
     * already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSummary3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        // Enums are written as their raw string, the same form fromJson reads back through
        // safeValueOf.
        writer.value(value.type.rawValue)
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("organizationId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSummary3 {
        var typename: String? = null
        var id: String? = null
        var type: ChatType? = null
        var status: ChatStatus? = null
        var organizationId: Int? = null
        while (true) {
            // selectName gives the index of the next known key, skipping unknown ones, and -1 once
            // the object has no more names, which ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // A JSON null here fails on the non-null assertion instead of leaving type
                    // unset.
                    val __rawType = reader.nextString()!!
                    type = ChatType.safeValueOf(__rawType)
                }
                3 -> {
                    val __rawStatus = reader.nextString()!!
                    status = ChatStatus.safeValueOf(__rawStatus)
                }
                // Only this field may be absent or null; it then stays null in the result.
                4 -> organizationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field that never appeared is still null here, so its assertion throws
        // NullPointerException; for example, a response without status fails at status!!.
        return ChatSummary3(
            __typename = typename!!,
            id = id!!,
            type = type!!,
            status = status!!,
            organizationId = organizationId
        )
    }
}
