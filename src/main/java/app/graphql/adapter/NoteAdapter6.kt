/*
 * Serializes a Note3 to and from a JSON object with eight keys. Strings are handled by the string
 * adapters. The two people fields are delegated to the union adapters ADAPTER_10 and ADAPTER_11.
 * The access enum travels as its raw string, and the two timestamps are kotlinx Instant values.
 * fromJson collects fields in any order into nullable locals, then enforces which ones are
 * required when it builds the Note3. editedBy and updatedAt may be absent or null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AccessTypes
import app.graphql.model.Note3
import app.graphql.model.NoteAuthor
import app.graphql.model.NoteEditor
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import kotlinx.datetime.Instant as ExpiryDate
import app.graphql.scalar.InstantScalars as CustomScalarType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object NoteAdapter6 : Adapter<Note3> {
    /**
     * Index order matters: selectName returns 0 through 7 according to the position here. For
     * example, "access" yields 5 and reaches the AccessTypes branch.
     */
    val RESPONSE_KEYS = ListUtils.of(
        "__typename",
        "id",
        "note",
        "createdBy",
        "editedBy",
        "access",
        "createdAt",
        "updatedAt",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Note3,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("note")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.note)
        writer.name("createdBy")
        // createdBy is required, so it is written through the union adapter without a nullable
        // wrapper, and the value must be non-null.
        Adapters.of(
            OrganizationUnionAdapter.ADAPTER_10,
            false
        ).write(writer, customScalarAdapters, value.createdBy)
        writer.name("editedBy")
            // editedBy is optional. The nullable() wrapper writes JSON null when value.editedBy is
            // null and delegates to ADAPTER_11 otherwise.
            Adapters.of(
                OrganizationUnionAdapter.ADAPTER_11,
                false
            ).nullable().toJson(writer, customScalarAdapters, value.editedBy)
        writer.name("access")
        // The enum is stored as its rawValue string, and fromJson turns that same string back into
        // an AccessType through AccessTypes.fromRawValue.
        writer.value(value.access.rawValue)
        writer.name("createdAt")
        // createdAt is written through the DATE scalar but read back with Instant.parse on the raw
        // string. A round trip therefore depends on DATE producing text that Instant.parse
        // accepts.
        CustomScalarType.DATE.write(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        Adapters.nullable(CustomScalarType.DATE)
            .write(writer, customScalarAdapters, value.updatedAt)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Note3 {
        var typeName: String? = null
        var id: String? = null
        var note: String? = null
        var createdBy: NoteAuthor? = null
        var editedBy: NoteEditor? = null
        var access: AccessType? = null
        var createdAt: ExpiryDate? = null
        var updatedAt: ExpiryDate? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> note = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> createdBy = Adapters.of<NoteAuthor>(
                    OrganizationUnionAdapter.ADAPTER_10,
                    false
                ).fromJson(reader, customScalarAdapters)
                4 -> editedBy = Adapters.of<NoteEditor>(
                        OrganizationUnionAdapter.ADAPTER_11,
                        false
                    ).nullable().fromJson(reader, customScalarAdapters)
                // nextString()!! throws if the JSON value is null. This makes a null access fail
                // immediately, during reading, rather than later at construction.
                5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
                // Instant.parse throws if the string is not an ISO-8601 instant, so a malformed
                // createdAt aborts the whole read.
                6 -> createdAt = ExpiryDate.parse(reader.nextString()!!)
                7 -> updatedAt = Adapters.nullable(CustomScalarType.DATE)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Six fields are required and checked with !!, so a missing key throws
        // NullPointerException. editedBy and updatedAt pass through as they are, which means
        // either may be null.
        return Note3(
            typeName = typeName!!,
            id = id!!,
            note = note!!,
            createdBy = createdBy!!,
            editedBy = editedBy,
            access = access!!,
            createdAt = createdAt!!,
            updatedAt = updatedAt,
        )
    }
}
