/*
 * Maps a chat summary object with type name, id, chat type and organisation id to an Unarchive
 * value and back. Strings go through StringAdapter, the chat type through its enum raw value, and
 * the organisation id through OrganizationIdAdapter. Only the organisation id may be absent.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.melvedor.drarolio.api.v1.auth.type.ChatType
import app.graphql3.Unarchive
import util.collections.ListUtils

object ChatSummaryAdapter2 : JsonAdapter<Unarchive> {
    val RESPONSE_NAMES = ListUtils.of("__typename", "id", "type", "organizationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Unarchive {
        var _typename: String? = null
        var _id: String? = null
        var _type: ChatType? = null
        var _organizationId: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // Matched by raw value; unrecognised values become UNKNOWN__.
                    _type = ChatType.safeValueOf(reader.nextString()!!)
                }
                3 -> _organizationId = OrganizationIdAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename, id and type must all have been read. organizationId is passed positionally
        // with no !!, so an absent field stays null.
        return Unarchive(
                __typename = _typename!!,
                id = _id!!,
                type = _type!!, _organizationId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Unarchive) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("type")
        // Writes the enum's raw value directly, the reverse of the safeValueOf lookup in fromJson.
        writer.value(value.type.rawValue)

        writer.name("organizationId")
        // OrganizationIdAdapter receives the possibly null value, and how a null is written is up
        // to that adapter.
        OrganizationIdAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    }
}
