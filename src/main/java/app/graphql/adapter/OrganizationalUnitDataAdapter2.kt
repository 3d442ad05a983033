/*
 * Maps OrganizationalUnitQuery8 to and from JSON. It holds a __typename string plus an
 * organizationalUnit field, read and written as an OrganizationError through
 * OrganizationErrorAdapter. fromJson takes both keys in any order and stops at the first index it
 * does not handle. toJson writes __typename and then organizationalUnit.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationError
import app.graphql.model.OrganizationalUnitQuery8
import B1.JsonReader
import B1.JsonWriter
import x1.Adapter
import x1.CustomScalarAdapters
import x1.Adapters

object OrganizationalUnitDataAdapter2 : Adapter<OrganizationalUnitQuery8> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery8 {
        var typeName: String? = null
        var organizationalUnit: OrganizationError? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // OrganizationalUnitAdapter5 reads its organizationalUnit through the union
                // adapter, but this field goes only through OrganizationErrorAdapter.
                1 -> organizationalUnit = Adapters.obj(OrganizationUnionAdapter.OrganizationErrorAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, so the absence of either shows up as a NullPointerException
        // from !!.
        return OrganizationalUnitQuery8(typeName!!, organizationalUnit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery8) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("organizationalUnit")
        Adapters.obj(OrganizationUnionAdapter.OrganizationErrorAdapter, false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }

    val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")
}
