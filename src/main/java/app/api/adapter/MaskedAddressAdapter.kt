/*
 * Reads one MaskedAddress in two passes. The first pass collects only __typename. The reader then
 * rewinds, and MaskedAddressFragmentAdapter parses the whole object again for its own fields. Both
 * results are combined into one MaskedAddress. Writing works the same way: the typename comes
 * first, then the fragment adapter adds its fields to the same object that is already open.
 */
package app.api.adapter

import app.auth.graphql.MaskedAddress
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import fragment.MaskedAddressFragmentAdapter

/**
 * Must run inside true.obj(), since rewinding needs the buffered reader that wrapper supplies.
 */
internal object MaskedAddressAdapter : Adapter<MaskedAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaskedAddress {
        var typename: String? = null

        // Only __typename is matched in this pass. The other fields are left unread here so the
        // fragment can pick them up after the rewind.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start.
        reader.rewind()
        val addressFields = MaskedAddressFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If the object never contained __typename, typename!! throws NullPointerException.
        return MaskedAddress(
            typename = typename!!,
            addressFields = addressFields
        )
    }

    /**
     * This method writes fields only. An object must already be open on the writer, which the obj
     * wrapper in MaskedAddressesAdapter provides.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaskedAddress) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MaskedAddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
