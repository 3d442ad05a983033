/*
 * Converts one note object between JSON and NoteFields in both directions. toJson writes the five
 * fields in a fixed order. fromJson collects fields in whatever order the reader presents them and
 * builds NoteFields only after the loop ends. Neither method opens or closes a JSON object itself;
 * callers such as UserNotesAdapter wrap it with obj(false), which supplies the surrounding braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.model.NoteFields
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object NoteAdapter8 : Adapter<NoteFields> {
    /**
     * Each position here is the branch number fromJson matches on, so reordering or inserting a
     * name shifts which field each branch reads.
     */
    val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "note",
            "createdAt",
            "updatedAt"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoteFields) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("note")
        StringAdapter.toJson(writer, customScalarAdapters, value.note)
        writer.name("createdAt")
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        // Unlike createdAt, updatedAt goes through the nullable wrapper, so a null value is
        // written as a JSON null.
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoteFields {
        var typeName: String? = null
        var id: String? = null
        var note: String? = null
        var createdAt: kotlinx.datetime.Instant? = null
        var updatedAt: kotlinx.datetime.Instant? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // Required timestamp: parsed straight from the raw string
                    val companion = kotlinx.datetime.Instant.Companion
                    // A JSON null in createdAt makes this !! throw NullPointerException instead of
                    // leaving the field unset.
                    val rawValue = reader.nextString()!!
                    createdAt = companion.parse(rawValue)
                }
                4 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field that never appeared is still null here, and its !! throws; only
        // updatedAt may be missing.
        return NoteFields(
                __typename = typeName!!,
                id = id!!,
                note = note!!,
                createdAt = createdAt!!,
                updatedAt = updatedAt
        )
    }
}
