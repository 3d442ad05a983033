/*
 * Converts one address object between JSON and Address5, using the same six keys and the same
 * reading rules as AddressAdapter does for Address6. fromJson collects the fields by name in any
 * order and constructs Address5 after the loop, so a missing required field fails there. type
 * falls back to UNKNOWN__ on an unmatched string, access goes through AccessTypes, and label may
 * be null. toJson writes the keys in a fixed order into an object the caller has already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

import com.apollographql.apollo3.api.nullable
import app.graphql.AccessTypes
import app.graphql.model.Address5
import app.graphql.scalar.AddressLabelAdapters as ScalarAdapters
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

@Suppress("Unused", "UnusedAssignment")
object AddressDraftAdapter : JsonAdapter<Address5> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Address5 {
        var typename: String? = null
        var id: String? = null
        var value: String? = null
        var type: AddressType? = null
        var label: AddressLabel? = null
        var access: AccessType? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES; any other result from selectName
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The "address" key is read into the local value and written back from the address
                // property.
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unmatched raw values fall back to UNKNOWN__
                3 -> type = reader.nextString()!!.let { rawValue ->
                    AddressType.values().firstOrNull { it.rawValue == rawValue } ?: AddressType.UNKNOWN__
                }
                // Label is optional. The AddressLabel scalar is kept as read, as Address5 holds it
                // and toJson writes it back.
                4 -> label = ScalarAdapters.addressLabelAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The !! makes a null raw access string throw before AccessTypes.fromRawValue is
                // reached.
                5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
                else -> break
            }
        }
        // Every field except label is required; for example, input lacking access throws
        // NullPointerException on access!! here.
        return Address5(typename!!, id!!, value!!, type!!, label, access!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Address5) {
        with(writer) {
            name("__typename"); StringAdapter.toJson(this, customScalarAdapters, value.typename)
            name("id"); StringAdapter.toJson(this, customScalarAdapters, value.id)
            name("address"); StringAdapter.toJson(this, customScalarAdapters, value.address)
            name("type"); value(value.type.rawValue)
            name("label"); ScalarAdapters.addressLabelAdapter.nullable().toJson(this, customScalarAdapters, value.label)
            name("access"); value(value.access.rawValue)
        }
    }

    /**
     * Must stay in the same order as the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "address", "type", "label", "access")
}
