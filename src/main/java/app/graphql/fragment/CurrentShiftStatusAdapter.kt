/*
 * Parses a role object into Role2 in two passes. The first pass reads the type name and an
 * optional current shift. The reader is then rewound so that the role's fragment fields are read
 * from the same object. Writing follows the same pattern: it emits the two named fields, then the
 * fragment's fields into the same JSON object. The rewind needs a buffered reader, which
 * UserRoleAdapter supplies by wrapping this adapter with obj(..., true).
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.read
import app.graphql.adapter.write

object CurrentShiftStatusAdapter: Adapter<Role2> {
    val RESPONSE_NAMES = listOf("__typename", "currentShift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Role2 {
        var __typename: String? = null
        var currentShift: CurrentShift2? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // currentShift may be JSON null. ShiftAdapter is wrapped as buffered because it
                // also rewinds its reader.
                1 -> currentShift = nullable(obj(ShiftAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the object
        reader.rewind()
        // This call must come after the rewind, because the first loop has already consumed the
        // object's names.
        val roleFields = RoleFieldsAdapter.read(reader, customScalarAdapters)
        return Role2(
            typename = __typename!!,
            currentShift = currentShift,
            roleFields = roleFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Role2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("currentShift")
        nullable(obj(ShiftAdapter, true)).toJson(writer, customScalarAdapters, value.currentShift)
        // No name is written before this call, so the fragment's fields go flat into the same
        // object, matching how they are read back.
        RoleFieldsAdapter.write(writer, customScalarAdapters, value.roleFields)
    }
}
