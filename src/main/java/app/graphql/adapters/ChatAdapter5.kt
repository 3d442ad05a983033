/*
 * Reads and writes the archive request object of an archiveChat result. fromJson gathers the four
 * keys in any order and then builds the model, mapping the JSON id to chatId. toJson writes the
 * same four keys back, using the type's raw value, which is the form safeValueOf reads.
 */
package app.graphql.adapters

import app.graphql3.ArchiveRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.ChatType

/**
 * Reads the "archive" object of the archiveChat result: __typename, id, type and organizationId.
 * Only organizationId may be absent or null.
 */
object ChatAdapter5 : Adapter<ArchiveRequest> {
    /**
     * The case numbers in fromJson follow this order.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "type", "organizationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchiveRequest {
        var typename: String? = null
        var id: String? = null
        var type: ChatType? = null
        var organizationId: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unknown raw values become UNKNOWN__.
                2 -> type = ChatType.safeValueOf(reader.nextString()!!)
                // The organization id is read through OrganizationIdAdapter, and it is the only
                // value that stays null when the key is missing.
                3 -> organizationId = OrganizationIdAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The JSON id is stored as chatId. A missing __typename, id or type throws at the !!.
        return ArchiveRequest(
            typename = typename!!,
            chatId = id!!,
            type = type!!,
            organizationId = organizationId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArchiveRequest) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
        writer.name("type")
        // The enum is written as its raw string, the same form safeValueOf reads back in fromJson.
        writer.value(value.type.rawValue)
        writer.name("organizationId")
        OrganizationIdAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
}
