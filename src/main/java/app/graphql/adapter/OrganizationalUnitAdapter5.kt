/*
 * Reads and writes an OrganizationalUnitQuery2, which pairs the __typename string with an
 * organizationalUnit union value handled by OrganizationalUnitUnionAdapter. fromJson loops over
 * keys until selectName yields an index other than 0 or 1, then requires both fields. toJson emits
 * the two keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQuery2
import app.graphql.model.OrganizationalUnitUnion
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object OrganizationalUnitAdapter5 : Adapter<OrganizationalUnitQuery2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery2 {
        var typename: String? = null
        var organizationalUnit: OrganizationalUnitUnion? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) wraps the union adapter so that it reads its own nested object
                // straight from the stream, without buffering it first.
                1 -> organizationalUnit = RoleNoteUnitAdapters.OrganizationalUnitUnionAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key makes !! throw NullPointerException here.
        return OrganizationalUnitQuery2(typename!!, organizationalUnit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("organizationalUnit")
        RoleNoteUnitAdapters.OrganizationalUnitUnionAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }

    val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")
}
