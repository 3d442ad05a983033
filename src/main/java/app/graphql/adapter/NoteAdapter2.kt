/*
 * Converts the selfQuery object between JSON and SelfQueryData4, which holds a __typename, an id
 * and a notes array. Each note item is an object handled by NoteAdapter. Items pass through the
 * nonNullable(false), nullable() and list() wrappers, so the array itself must be present while
 * any single entry may be JSON null. toJson repeats the same wrapper chain, so the notes it writes
 * have the shape fromJson accepts.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.model.NoteDetails as Note4
import app.graphql.model.SelfQueryData4
import com.apollographql.apollo3.api.obj as nonNullable

@Suppress("Unused", "UnusedAssignment")
object NoteAdapter2 : JsonAdapter<SelfQueryData4> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelfQueryData4 {
        var typeName: String? = null
        var id: String? = null
        var notes: List<Note4?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Wrapper order matters here. nullable() sits inside list(), so a JSON array
                // [note, null] becomes a two-element list whose second item is null; placing
                // nullable() outside list() would make the list, not its items, nullable.
                2 -> notes = NoteAdapter
                    .nonNullable(false)
                    .nullable()
                    .list()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // notes!! fails only when the key was absent; an empty array gives an empty list and
        // passes.
        return SelfQueryData4(typeName!!, id!!, notes!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SelfQueryData4) {
        with(writer) {
            name("__typename"); StringAdapter.toJson(this, customScalarAdapters, value.__typename)
            name("id"); StringAdapter.toJson(this, customScalarAdapters, value.id)
            name("notes"); NoteAdapter
                .nonNullable(false)
                .nullable()
                .list()
                .toJson(this, customScalarAdapters, value.notes)
        }
    }

    /**
     * Index 0 is __typename, 1 is id and 2 is notes, matching the when branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "notes")
}
