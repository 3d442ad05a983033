/*
 * Converts the data object holding the maskedAddresses array into MaskedAddressesData and back.
 * Each element is handled by MaskedAddressAdapter, wrapped with obj(true) for the element object
 * and list() for the array.
 */
package app.api.adapter

import app.auth.graphql.MaskedAddress
import app.auth.graphql.MaskedAddressesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object MaskedAddressesAdapter : Adapter<MaskedAddressesData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaskedAddressesData {
        var maskedAddresses: List<MaskedAddress>? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // list() applies the wrapped adapter to each array element in order. obj(true)
                // buffers each element object, and MaskedAddressAdapter needs that buffer to
                // rewind.
                0 -> maskedAddresses = MaskedAddressAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing maskedAddresses field makes the !! throw. An empty array gives an empty list.
        return MaskedAddressesData(maskedAddresses = maskedAddresses!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaskedAddressesData) {
        writer.name("maskedAddresses")
        // Writing uses the same chain of wrappers, so each element is written as its own object
        // inside the array.
        MaskedAddressAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.maskedAddresses)
    }

    val RESPONSE_NAMES = listOf("maskedAddresses")
}
