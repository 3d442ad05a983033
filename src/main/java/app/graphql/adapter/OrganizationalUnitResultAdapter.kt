/*
 * Converts OrganizationalUnitQueryResult2, a __typename plus one organizationalUnit, to and from
 * JSON. The nested unit is handled by organizationalUnitAdapter inside OrganizationUnionAdapter,
 * which produces OrganizationalUnit4. OrganizationalUnitQueryAdapter6 calls this adapter for its
 * only field.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnit4
import app.graphql.model.OrganizationalUnitQueryResult2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OrganizationalUnitResultAdapter : Adapter<OrganizationalUnitQueryResult2> {
    /**
     * Positions must stay aligned with the when branches in fromJson: 0 is __typename and 1 is
     * organizationalUnit.
     */
    val RESPONSE_NAMES = listOf(
            "__typename",
            "organizationalUnit"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQueryResult2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("organizationalUnit")
        OrganizationUnionAdapter.organizationalUnitAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQueryResult2 {
        var typename: String? = null
        var organizationalUnit: OrganizationalUnit4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads the nested object's braces around the fields the union adapter
                // reads.
                1 -> organizationalUnit = OrganizationUnionAdapter.organizationalUnitAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both values are required, and a missing one fails at its !! here.
        return OrganizationalUnitQueryResult2(
                __typename = typename!!,
                organizationalUnit = organizationalUnit!!
        )
    }
}
