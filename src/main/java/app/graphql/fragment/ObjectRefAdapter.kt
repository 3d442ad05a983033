/*
 * Builds an Address2 by reading only the object's __typename, then rewinding so that
 * AddressFragmentAdapter reads the same fields again as the nested address fragment. toJson writes
 * __typename and then the fragment's fields into the same JSON object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ObjectRefAdapter : Adapter<Address2> {
    val RESPONSE_NAMES: List<String> = listOf(
"__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address2 {
        var __typename: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns to the object's first field, so the reader must support rewind, as the
        // buffered reader that obj(true) provides does.
        reader.rewind()
        val addressFragment = AddressFragmentAdapter.fromJson(reader, customScalarAdapters)

        return Address2(
            __typename = __typename!!,
            addressFragment = addressFragment
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AddressFragmentAdapter.RESPONSE_NAMES
        AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFragment)

    }
}
