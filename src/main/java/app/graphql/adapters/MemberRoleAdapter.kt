/*
 * Converts a shift object in two passes. __typename and an optional role are read first, then the
 * reader is rewound and ShiftAdapter2.read takes the shift fragment fields from the same object.
 * The rewind needs a reader that has buffered the object. Writing emits __typename and role and
 * then lets ShiftAdapter2.write add the fragment's fields into the same object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.fragment.ShiftAdapter2
import app.graphql3.Shift
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.read
import app.graphql.adapter.write

internal class MemberRoleAdapter : Adapter<Shift> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Shift {
        var _typename: String? = null
        var _role: app.graphql3.Role? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // role accepts JSON null through nullable(), and obj(true) buffers the nested
                // object when it is present.
                1 -> _role = DepartmentDataAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object
        reader.rewind()
        // Runs after the rewind so the fragment starts at the first field, whichever field ended
        // the loop above.
        val shiftFields = ShiftAdapter2.read(reader, customScalarAdapters)
        // Only __typename is required; role stays null when it is absent or null.
        return Shift(
                __typename = _typename!!,
                role = _role,
                shiftFields = shiftFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Shift) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("role")
        // Writes "role": null explicitly when role is null, rather than leaving the field out.
        DepartmentDataAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.role)
        ShiftAdapter2.write(writer, customScalarAdapters, value.shiftFields)
    }

    companion object {
        val instance: MemberRoleAdapter = MemberRoleAdapter()
        val RESPONSE_NAMES = listOf("__typename", "role")
    }
}
