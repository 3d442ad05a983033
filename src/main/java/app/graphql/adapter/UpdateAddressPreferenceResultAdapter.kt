/*
 * Maps the address-preference mutation result, SelfMutation4, to and from JSON as "__typename"
 * plus a nested "updateAddressPreference" object. toJson writes the two keys in RESPONSE_NAMES
 * order. fromJson fills one local per key until selectName returns an index outside that list,
 * then builds the model.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.model.SelfMutation4
import app.graphql.model.UpdateAddressPreference
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for SelfMutation4; "updateAddressPreference" is handled by
 * AddressPreferenceAdapters.Variant20.
 */
object UpdateAddressPreferenceResultAdapter : Adapter<SelfMutation4> {
    /** array of keys */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "updateAddressPreference")

    /** writes SelfMutation4 to writer */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutation4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("updateAddressPreference")
        // obj(false) places the nested value in its own JSON object, so the nested adapter handles
        // only the fields inside it.
        AddressPreferenceAdapters.Variant20.obj(false).toJson(writer, customScalarAdapters, value.updateAddressPreference)
    }

    /**
     * deserializes reader
     *
     * @param reader - reader to read from
     * @param customScalarAdapters - custom scalar adapters
     * @return SelfMutation4
     **/
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutation4 {
        var typeID: String? = null
        var updateAddressPreference: UpdateAddressPreference? = null
        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so the list and these branches must
            // change together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeID = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> updateAddressPreference = AddressPreferenceAdapters.Variant20.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both keys are required: if either is missing, !! throws NullPointerException, and a
        // repeated key keeps its last value.
        return SelfMutation4(typeID!!, updateAddressPreference!!)
    }
}
