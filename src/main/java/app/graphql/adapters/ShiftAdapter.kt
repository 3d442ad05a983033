/*
 * Reads a Role1 from one JSON object in two passes. The first pass takes __typename and the
 * optional currentShift field. After a rewind, the second pass reads the whole object again
 * through RoleFieldsAdapter as a RoleFields fragment. toJson writes __typename, currentShift and
 * then the fragment fields into the same object, with no separate key for the fragment.
 * UserRoleAdapter2 uses this adapter for its role field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.fragment.RoleFields
import app.graphql.fragment.RoleFieldsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.CurrentShift
import app.graphql3.Role1
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object ShiftAdapter : Adapter<Role1> {
    val RESPONSE_NAMES = listOf("__typename", "currentShift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Role1 {
        var __typename: String? = null
        var currentShift: CurrentShift? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // currentShift may be null or absent; TypenameMetaAdapter handles the nested
                // object when it is present.
                1 -> currentShift = Adapters.nullable(Adapters.typed(TypenameMetaAdapter, true)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // rewind puts the reader back at the start of this object, so RoleFieldsAdapter reads from
        // the first field rather than from where the loop above stopped.
        reader.rewind()

        val roleFields: RoleFields = RoleFieldsAdapter.read(reader, customScalarAdapters)

        // Only __typename is asserted; currentShift stays null when missing, and roleFields comes
        // straight from the fragment pass.
        return Role1(
            __typename = __typename!!,
            currentShift = currentShift,
            roleFields = roleFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.Role1) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.__typename)
        writer.name("currentShift")
        Adapters.nullable(Adapters.typed(TypenameMetaAdapter, true)).write(writer, customScalarAdapters, value.currentShift)
        val roleFieldsValue = value.roleFields
        // The fragment's fields are written after currentShift, with no key of their own.
        RoleFieldsAdapter.write(writer, customScalarAdapters, roleFieldsValue)
    }
}
