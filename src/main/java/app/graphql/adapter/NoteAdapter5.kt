/*
 * Converts a profile note object to ProfileNote2 and back, covering its text, author, editor,
 * access level and timestamps. Author and editor objects are handed to adapters held by
 * OrganizationUnionAdapter, access goes through AccessTypes by its raw string, and timestamps are
 * kotlinx Instants. Required fields are checked only after the loop, when ProfileNote2 is built;
 * editedBy and updatedAt may be null or missing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.CreatedByResult
import app.graphql.model.EditedByResult
import app.graphql.model.ProfileNote2
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import app.graphql.AccessTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
object NoteAdapter5 : Adapter<ProfileNote2> {
    val RESPONSE_NAMES = listOf("__typename", "id", "note", "createdBy", "editedBy", "access", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileNote2  {
        var typeName: String? = null
        var id: String? = null
        var note: String? = null
        var createdBy: CreatedByResult? = null
        var editedBy: EditedByResult? = null
        var access: AccessType? = null
        var createdAt: kotlinx.datetime.Instant? = null
        var updatedAt: kotlinx.datetime.Instant? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
                // createdBy has no nullable() wrapper, unlike editedBy below, so it is expected to
                // arrive as a JSON object. The result is cast to CreatedByResult.
                3 -> createdBy = OrganizationUnionAdapter.ADAPTER_7.obj().fromJson(reader, customScalarAdapters) as CreatedByResult
                // editedBy is wrapped in nullable(), so a JSON null gives null, which passes into
                // ProfileNote2 unchanged.
                4 -> editedBy = OrganizationUnionAdapter.FullOrganizationAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as EditedByResult?
                5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
                // createdAt is parsed straight from the raw string
                6 -> createdAt = kotlinx.datetime.Instant.Companion.parse(reader.nextString()!!)
                // updatedAt goes through KotlinxInstantAdapter wrapped in nullable(), so unlike
                // createdAt a JSON null is accepted here.
                7 -> updatedAt = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing typeName, id, note, createdBy, access or createdAt makes the matching !! throw
        // NullPointerException. editedBy and updatedAt pass through as null.
        return ProfileNote2(
            typeName!!,
            id!!,
            note!!,
            createdBy!!,
            editedBy,
            access!!,
            createdAt!!,
            updatedAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileNote2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("note")
        StringAdapter.toJson(writer, customScalarAdapters, value.note)
        writer.name("createdBy")
        // The writer uses the same adapter chains as the reader for createdBy and editedBy, so a
        // null editedBy is written as JSON null.
        OrganizationUnionAdapter.ADAPTER_7.obj().toJson(writer, customScalarAdapters, value.createdBy)
        writer.name("editedBy")
        OrganizationUnionAdapter.FullOrganizationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.editedBy)
        writer.name("access")
        // access is written as its raw string, the same form that AccessTypes.fromRawValue reads
        // back in fromJson.
        writer.value(value.access.rawValue)
        writer.name("createdAt")
        // The read side parses createdAt from a raw string with Instant.parse, so whatever this call
        // writes must parse back through that.
        KotlinxInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    }
}
