/*
 * Converts an organizational-unit query object between JSON and OrganizationalUnitQuery5: a
 * "__typename" string plus a nested "organizationalUnit" object handled by
 * ProfileFieldAdapter2.variantTwelve. Neither method opens or closes the enclosing JSON object;
 * OrganizationalUnitQueryResultAdapter reaches this adapter through obj(false), which adds the
 * braces around it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnit2
import app.graphql.model.OrganizationalUnitQuery5
import app.graphql.adapter.OrganizationalUnitAdapters as ProfileFieldAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrganizationalUnitAdapter6: Adapter<OrganizationalUnitQuery5> {
    /**
     * fromJson matches on positions in this list, with 0 for __typename and 1 for
     * organizationalUnit, so reordering it swaps the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "organizationalUnit")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("organizationalUnit")
        ProfileFieldAdapter2.variantTwelve.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery5 {
        var typeID: String? = null
        var organizationalUnit : OrganizationalUnit2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeID = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> organizationalUnit = ProfileFieldAdapter2.variantTwelve.obj(false)
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields are required: if either key never appeared, !! throws NullPointerException,
        // and a key seen twice keeps its last value.
        return OrganizationalUnitQuery5(typeID!!, organizationalUnit!!)
    }

}
