package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.model.SelfMutation4
import app.graphql.model.UpdateAddressPreference
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2

/**
 * Adapter for SelfMutation4; "updateAddressPreference" is handled by
 * AddressPreferenceAdapters.Variant20.
 */
object UpdateAddressPreferenceResultAdapter : a_2<SelfMutation4> {
    /** array of keys */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "updateAddressPreference")

    /** writes SelfMutation4 to writer */
    override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfMutation4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("updateAddressPreference")
        // Serialized in the same nested form that branch 1 of s reads back.
        AddressPreferenceAdapters.Variant20.obj(false).toJson(writer, customScalarAdapters, value.updateAddressPreference)
    }

    /**
     * deserializes reader
     *
     * @param reader - reader to read from
     * @param customScalarAdapters - custom scalar adapters
     * @return SelfMutation4
     **/
    override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfMutation4 {
        var typeID: String? = null
        var updateAddressPreference: UpdateAddressPreference? = null
        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES; unmatched results end the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeID = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> updateAddressPreference = AddressPreferenceAdapters.Variant20.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both "__typename" and "updateAddressPreference" are required; a missing one throws
        // NullPointerException.
        return SelfMutation4(typeID!!, updateAddressPreference!!)
    }
}
