/*
 * Reads and writes a ChatSummary6 from a JSON object with __typename, id, type, status and
 * organizationId fields. fromJson loops over selectName indexes. It decodes strings through
 * Adapters.StringAdapter, the two enum fields from their raw string via safeValueOf, and
 * organizationId through the nullable int adapter. toJson mirrors this and writes each enum as its
 * rawValue. organizationId is the only field that may be missing without an error.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.ChatSummary6
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ChatAdapter7 : Adapter<ChatSummary6> {
    /**
     * The when in fromJson maps these positions to branches 0 to 4, so the order here and there
     * must agree.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "type", "status",
                                "organizationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSummary6 {
        var __typename: String? = null
        var id: String? = null
        var type: ChatType? = null
        var status: ChatStatus? = null
        var organizationId: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
                2 -> {
                    // The !! turns a null result from nextString into a NullPointerException
                    // instead of passing null to safeValueOf; the status branch below works the
                    // same way.
                    val rawValue = reader.nextString()!!
                    type = ChatType.safeValueOf(rawValue)
                }
                3 -> {
                    val rawValue = reader.nextString()!!
                    status = ChatStatus.safeValueOf(rawValue)
                }
                4 -> organizationId = Adapters.NullableIntAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename, id, type or status makes the matching !! throw; a missing
        // organizationId just leaves it null in the model.
        return ChatSummary6(
            __typename = __typename!!,
            id = id!!,
            type = type!!,
            status = status!!,
            organizationId = organizationId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ChatSummary6) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("type")
        // Enums are written as their rawValue string, the same string form that fromJson reads and
        // hands to safeValueOf.
        writer.value(value.type.rawValue)
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("organizationId")
        Adapters.NullableIntAdapter.write(writer, customScalarAdapters, value.organizationId)
    }
}
