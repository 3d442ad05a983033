/*
 * Maps a JSON object with __typename, id, name and channels to an EscalationPolicy and back.
 * fromJson matches each field name against RESPONSE_NAMES and reads it with the matching adapter,
 * and toJson writes the four keys in a fixed order. Neither method opens or closes the object, so
 * the caller must already be positioned inside it.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChannelGroupAdapter : Adapter<EscalationPolicy> {
    /**
     * Positions in this list are the indexes that selectName returns and that the when branches
     * test, so reordering it means renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "name",
        "channels",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationPolicy {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var channels: List<Channel?>? = null

        // Fields may arrive in any order, and a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The outer nullable allows a null or absent list, the inner nullable allows null
                // entries, and obj(true) buffers each entry before it is read. For example, [{…},
                // null] yields a two-item list whose second item is null.
                3 -> channels = MessageTemplateDataAdapter.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename, id or name makes !! throw NullPointerException, while channels
        // simply stays null.
        return EscalationPolicy(
            __typename = __typename!!,
            id = id!!,
            name = name!!,
            channels = channels
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationPolicy) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("channels")
        MessageTemplateDataAdapter.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.channels)
    }
}
