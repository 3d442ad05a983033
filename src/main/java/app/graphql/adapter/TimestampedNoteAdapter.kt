/*
 * Converts a Note2 to and from a JSON object with an id, note text, a required createdAt instant
 * and an optional updatedAt instant. The internal modifier limits the adapter to its own module.
 * fromJson reads keys in any order through selectName and builds the Note2 with named arguments
 * once the loop exits.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.Note2
import kotlinx.datetime.Instant as ExpiryDate
import app.graphql.scalar.InstantScalars as CustomScalarType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

internal object TimestampedNoteAdapter : Adapter<Note2> {
    val RESPONSE_KEYS = ListUtils.of(
        "__typename",
        "id",
        "note",
        "createdAt",
        "updatedAt",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Note2) {
        writer.name("__typename")
        // __typename is written with StringAdapter.toJson directly, while the other strings go
        // through Adapters.StringAdapter. Both emit a JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("note")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.note)
        writer.name("createdAt")
        // createdAt is written by the DATE scalar but read by Instant.parse. A round trip requires
        // DATE's output to be ISO-8601 text that Instant.parse accepts.
        CustomScalarType.DATE.write(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        // updatedAt may be null. The nullable wrapper writes JSON null in that case and otherwise
        // delegates to DATE.
        Adapters.nullable(CustomScalarType.DATE)
            .write(writer, customScalarAdapters, value.updatedAt)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Note2 {
        var typename: String? = null
        var id: String? = null
        var note: String? = null
        var createdAt: ExpiryDate? = null
        var updatedAt: ExpiryDate? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> note = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // A null or malformed createdAt string throws here, from nextString()!! or from
                // parse.
                3 -> createdAt = ExpiryDate.parse(reader.nextString()!!)
                // updatedAt is read back through the same nullable DATE adapter that writes it, so
                // a JSON null yields null.
                4 -> updatedAt = Adapters.nullable(CustomScalarType.DATE)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // typename, id, note and createdAt are required, so a missing key makes !! throw.
        // updatedAt is passed through and may be null.
        return Note2(
            __typename = typename!!,
            id = id!!,
            note = note!!,
            createdAt = createdAt!!,
            updatedAt = updatedAt,
        )
    }
}
