/*
 * Converts a chat summary object between GraphQL response JSON and ChatSummary2, reading fields by
 * name in any order and writing them back in a fixed order. Strings and the nullable organization
 * id go through the library's scalar adapters, while type and status are matched against their
 * enums' raw values. fromJson runs inside an object that is already open, so it keeps reading
 * fields until selectName returns a token it does not handle.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.ChatSummary2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ChatAdapter2 : Adapter<ChatSummary2> {
    /**
     * The position of each name is the token that selectName returns, so the branches 0 to 4 in
     * fromJson depend on this order, and inserting a name would shift every later branch.
     */
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename",
        "id",
        "type",
        "status",
        "organizationId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSummary2 {
        var s: String? = null
        var t: String? = null
        var type: ChatType? = null
        var status: ChatStatus? = null
        var organizationId: Int? = null
        while (true) {
            val token: Int = reader.selectName(RESPONSE_FIELDS)
            if (token == 0) {
                s = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else if (token == 1) {
                t = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else if (token == 2) {
                // If nextString yields null, the !! throws here, so a JSON null never reaches the
                // UNKNOWN__ fallback.
                val rawValue: String = reader.nextString()!!
                var ordinal: Int
                val values: Array<ChatType> = ChatType.values()
                val length: Int = values.size
                ordinal = 0
                // unknown raw values fall back to UNKNOWN__
                while (true) {
                    if (ordinal >= length) {
                        type = null
                        break
                    }
                    type = values[ordinal]
                    if (type.rawValue == rawValue) {
                        break
                    }
                    ++ordinal
                }
                // This is a linear search. With values [A, B] and raw value "X", ordinal reaches
                // 2, which equals length, so type is null and becomes UNKNOWN__. An unrecognised
                // raw value therefore parses instead of failing.
                if (type == null) {
                    type = ChatType.UNKNOWN__
                }
            }
            else if (token == 3) {
                val rawValue2: String = reader.nextString()!!
                var ordinal2: Int
                val values2: Array<ChatStatus> = ChatStatus.values()
                val length2: Int = values2.size
                ordinal2 = 0
                while (true) {
                    if (ordinal2 >= length2) {
                        status = null
                        break
                    }
                    status = values2[ordinal2]
                    if (status.rawValue == rawValue2) {
                        break
                    }
                    ++ordinal2
                }
                if (status == null) {
                    status = ChatStatus.UNKNOWN__
                }
            }
            else {
                // Any token other than 0 to 4 ends the loop.
                if (token != 4) {
                    break
                }
                organizationId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The !! checks make __typename, id, type and status required, so parsing throws if any of
        // them never appeared, while a missing organizationId is simply null.
        return ChatSummary2(s!!, t!!, type!!, status!!, organizationId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSummary2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        // Enums are written as their raw strings, which is the same form that fromJson matches on.
        writer.value(value.type.rawValue)
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("organizationId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
}
