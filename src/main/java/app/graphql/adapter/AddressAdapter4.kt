/*
 * Converts an Address4 between Apollo JSON and the model. fromJson matches each key against
 * RESPONSE_NAMES, fills one local per field, then builds the model. toJson writes the same six
 * keys in the same order. Neither method begins or ends a JSON object, so the caller must already
 * have opened one. Enum fields travel as their rawValue strings, and label passes through a scalar
 * adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.AccessTypes
import app.graphql.model.Address4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel
import app.graphql.scalar.AddressLabelAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.Adapters

object AddressAdapter4 : Adapter<Address4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address4 {
        var typename: String? = null
        var id: String? = null
        var address: String? = null
        var type: AddressType? = null
        var label: AddressLabel? = null
        var access: AccessType? = null

        while(true) {
            // selectName gives the key's position in RESPONSE_NAMES, so the branch numbers below
            // must follow that list's order. Any result not handled here ends the loop. A key that
            // appears twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> address = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Unrecognised raw values fall back to UNKNOWN__
                3 -> type = reader.nextString()!!.let { rawValue ->
                    AddressType.values().firstOrNull { it.rawValue == rawValue } ?: AddressType.UNKNOWN__
                }
                // label is the only optional field, read through the AddressLabel scalar adapter;
                // a null label stays null.
                4 -> label = AddressLabelAdapters.AddressLabelAdapter.nullable().fromJson(reader, customScalarAdapters)
                // nextString()!! throws on a JSON null, so a null access value fails here before
                // reaching AccessTypes.
                5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
                else -> break
            }
        }
        // Every field except label is required. If one never appeared, !! throws
        // NullPointerException instead of yielding a partial Address4.
        return Address4(typename!!, id!!, address!!, type!!, label, access!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("address")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.address)

        writer.name("type")
        // Only the enum is kept, so a type read as UNKNOWN__ writes the rawValue of UNKNOWN__, not
        // the string first received.
        writer.value(value.type.rawValue)

        writer.name("label")
        // label goes through the AddressLabel scalar adapter. A null label is written as null.
        AddressLabelAdapters.AddressLabelAdapter.nullable().toJson(writer, customScalarAdapters,
            value.label)

        writer.name("access")
        writer.value(value.access.rawValue)
    }

    val RESPONSE_NAMES = listOf("__typename", "id", "address", "type", "label", "access")
}
