/*
 * Serializes and parses OrganizationalUnitQueryData4, whose single "organizationalUnitQuery" field
 * is an OrganizationalUnitQuery5 handled by OrganizationalUnitAdapter6. Both directions wrap that
 * adapter in obj(false), so the nested value becomes its own JSON object and
 * OrganizationalUnitAdapter6 deals only with the keys inside it. The structure matches
 * OrganizationalUnitQueryResponseAdapter and differs only in the model types and the nested
 * adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.OrganizationalUnitQueryData4
import app.graphql.model.OrganizationalUnitQuery5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrganizationalUnitQueryResultAdapter : Adapter<OrganizationalUnitQueryData4> {
    /** array of keys */
    val RESPONSE_NAMES: List<String> = listOf("organizationalUnitQuery")

    /** writes OrganizationalUnitQueryData4 to writer */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrganizationalUnitQueryData4
    ) {
        // Inside with(writer), name() acts on the same writer that is passed explicitly to the
        // nested toJson, so the field name and its object go into one stream in order.
        with(writer) {
            name("organizationalUnitQuery")
            OrganizationalUnitAdapter6.obj(false).toJson(
                writer,
                customScalarAdapters,
                value.organizationalUnitQuery
            )
        }
    }

    /**
     * deserializes reader
     *
     * @param reader - reader to read from
     * @param customScalarAdapters - custom scalar adapters
     * @return OrganizationalUnitQueryData4
     **/
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrganizationalUnitQueryData4 {
        var organizationalUnitQuery: OrganizationalUnitQuery5? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> organizationalUnitQuery = OrganizationalUnitAdapter6.obj(false).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // If the key was absent from the object, !! throws NullPointerException.
        return OrganizationalUnitQueryData4(organizationalUnitQuery = organizationalUnitQuery!!)
    }
}
