/*
 * Builds Address3 from a JSON object in two passes. First only __typename is picked out; then the
 * reader is rewound and AddressFragmentAdapter reads the same object into addressFragment. toJson
 * mirrors this by writing __typename and then the fragment's output with the same writer.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

public object WrapperAdapter : Adapter<Address3> {
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address3 {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without rewind, AddressFragmentAdapter would start at the object's end, because the loop
        // has already read past every name.
        reader.rewind()
        val addressFragment = AddressFragmentAdapter.fromJson(reader, customScalarAdapters)
        return Address3(
            typename = __typename!!,
            addressFragment = addressFragment
        )
    }

    override public fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Address3
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
}
