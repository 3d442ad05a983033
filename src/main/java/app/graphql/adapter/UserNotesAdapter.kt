/*
 * Converts UserNotes, made of a type name, an id and a list of notes, to and from JSON, and
 * delegates each note to NoteAdapter8. The list itself is required, but each entry in it may be
 * null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.NoteFields
import app.graphql.model.UserNotes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UserNotesAdapter : Adapter<UserNotes> {
    val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "notes"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserNotes) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("notes")
        // The wrapper order obj, then nullable, then list gives a list whose entries may each be
        // null. For example, an array holding a null and one note yields a two-item list whose
        // first item is null.
        NoteAdapter8.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.notes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserNotes {
        var typeName: String? = null
        var id: String? = null
        var notes: List<NoteFields?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> notes = NoteAdapter8.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // notes is forced with !!, so a response without the notes key throws here even though its
        // entries may be null.
        return UserNotes(
                typeName = typeName!!,
                id = id!!,
                notes = notes!!
        )
    }
}
