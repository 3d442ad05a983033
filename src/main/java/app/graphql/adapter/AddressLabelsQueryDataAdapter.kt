/*
 * Converts the AddressLabelsQuery response between JSON and its Data, OrganizationalUnitQuery and
 * OrganizationalUnit classes, using one adapter per nesting level. Each fromJson loops selectName
 * over its own RESPONSE_NAMES and stops on any result outside that list. Data and
 * OrganizationalUnitQuery require every field, while OrganizationalUnit requires only __typename.
 * Nested objects go through obj(false), which wraps them in begin and end object calls without
 * buffering.
 */
package app.graphql.adapter

import app.graphql.model.AddressLabelsQuery
import app.graphql.scalar.AddressLabelAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Response adapter of AddressLabelsQuery: data { organizationalUnitQuery { __typename
 * organizationalUnit { __typename message | id addressLabels } } }.
 */
object AddressLabelsQueryDataAdapter : Adapter<AddressLabelsQuery.Data> {
    /**
     * selectName returns a position in this list, so reordering the names changes which branch of
     * the when reads each field.
     */
    val RESPONSE_NAMES = listOf("organizationalUnitQuery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLabelsQuery.Data {
        var organizationalUnitQuery: AddressLabelsQuery.OrganizationalUnitQuery? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> organizationalUnitQuery = QueryAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without organizationalUnitQuery throws here.
        return AddressLabelsQuery.Data(organizationalUnitQuery = organizationalUnitQuery!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLabelsQuery.Data) {
        writer.name("organizationalUnitQuery")
        // The nested object is written through the same QueryAdapter used for reading, so the
        // output matches what fromJson expects.
        QueryAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }

    object QueryAdapter : Adapter<AddressLabelsQuery.OrganizationalUnitQuery> {
        val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLabelsQuery.OrganizationalUnitQuery {
            var typename: String? = null
            var organizationalUnit: AddressLabelsQuery.OrganizationalUnit? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> organizationalUnit = UnitAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename and organizationalUnit are both required; if either is missing, the call
            // throws.
            return AddressLabelsQuery.OrganizationalUnitQuery(__typename = typename!!, organizationalUnit = organizationalUnit!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLabelsQuery.OrganizationalUnitQuery) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("organizationalUnit")
            UnitAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
        }
    }

    /** Reads whichever branch the server sent; fields of the other branches stay null. */
    object UnitAdapter : Adapter<AddressLabelsQuery.OrganizationalUnit> {
        /**
         * Indices 0 to 3 follow this order: __typename, message, id, addressLabels.
         */
        val RESPONSE_NAMES = listOf("__typename", "message", "id", "addressLabels")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLabelsQuery.OrganizationalUnit {
            var typename: String? = null
            var message: String? = null
            var id: String? = null
            var addressLabels: List<com.melvedor.drarolio.common.types.AddressLabel>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // message and id use NullableStringAdapter, so a JSON null leaves them null.
                    // __typename uses StringAdapter and must be a non-null string.
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The list adapter is not nullable, so when addressLabels is present the list
                    // must not be a JSON null. If the field is absent, it stays null.
                    3 -> addressLabels = AddressLabelAdapters.AddressLabelAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, an error branch carrying only __typename and message yields an
            // OrganizationalUnit whose id and addressLabels are null.
            return AddressLabelsQuery.OrganizationalUnit(typename!!, message, id, addressLabels)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLabelsQuery.OrganizationalUnit) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Null fields are skipped rather than written as JSON null. Reading the output back
            // leaves the same fields null, because absent names stay null on read.
            value.message?.let {
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.id?.let {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, it)
            }
            // An empty list is still written, since only null is skipped.
            value.addressLabels?.let {
                writer.name("addressLabels")
                AddressLabelAdapters.AddressLabelAdapter.list().toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
