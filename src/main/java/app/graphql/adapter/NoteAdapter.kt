/*
 * Converts a note's GraphQL response JSON into a NoteDetails value and back, one field at a time.
 * fromJson walks the object's keys, matching each against RESPONSE_KEYS and reading it with the
 * adapter for that field's type; the nested author objects go to the aliased author adapters.
 * toJson writes the same eight keys in the same fixed order. Neither method begins or ends a JSON
 * object, so both expect the caller to have opened the enclosing object already.
 */
package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.AccessTypes
import app.graphql.adapter.NoteAuthorAdapters.CreatedByAdapter as profileFieldAdapter
import app.graphql.adapter.NoteAuthorAdapters.EditedByAdapter as MemberOrUserAdapter
import app.graphql.model.CreatedBy2
import app.graphql.model.EditedBy2
import app.graphql.model.NoteDetails
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object NoteAdapter: Adapter<NoteDetails> {
    /**
     * Each key's position here is the branch number fromJson matches on, so reordering or
     * inserting a key must be mirrored in the when branches.
     */
    val RESPONSE_KEYS = listOf(
        "__typename",
        "id",
        "note",
        "createdBy",
        "editedBy",
        "access",
        "createdAt",
        "updatedAt",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoteDetails {
        var typename: String? = null
        var id: String? = null
        var note: String? = null
        var createdBy: CreatedBy2? = null
        var editedBy: EditedBy2? = null
        var access: AccessType? = null
        var createdAt: kotlinx.datetime.Instant? = null
        var updatedAt: kotlinx.datetime.Instant? = null

        // selectName yields the index of the current key in RESPONSE_KEYS; any result that matches
        // no branch breaks the loop, and that is how reading stops.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> createdBy = profileFieldAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // editedBy is the only author that may be JSON null; nullable() turns that into a
                // Kotlin null.
                4 -> editedBy = MemberOrUserAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // access is read as a plain string and converted by AccessTypes.fromRawValue;
                // toJson writes it back from rawValue.
                5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
                // createdAt is read as a raw string and parsed into a timestamp
                6 -> createdAt = kotlinx.datetime.Instant.Companion.parse(reader.nextString()!!)
                7 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field except editedBy and updatedAt is forced with !!, so a response missing any
        // of them throws a NullPointerException here instead of yielding a partial NoteDetails.
        return NoteDetails(typename!!, id!!, note!!, createdBy!!, editedBy, access!!, createdAt!!, updatedAt)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoteDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("note")
        StringAdapter.toJson(writer, customScalarAdapters, value.note)

        writer.name("createdBy")
        profileFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.createdBy)

        writer.name("editedBy")
        MemberOrUserAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.editedBy)

        writer.name("access")
        writer.value(value.access.rawValue)

        writer.name("createdAt")
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)

        writer.name("updatedAt")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    }
}
