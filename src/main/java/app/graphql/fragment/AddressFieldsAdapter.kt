/*
 * Turns an address object from a GraphQL JSON response into an Address and back, pairing its
 * __typename with the fields that AddressFragmentAdapter parses. Reading takes two passes over one
 * object: first a scan for __typename, then a rewind and a full parse by the fragment adapter.
 * Writing emits __typename and then lets the fragment adapter add its own names into the same open
 * object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

internal object AddressFieldsAdapter : Adapter<Address> {
  private val responseNames = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address {
    var typeName: String? = null
    // Only __typename is picked out, and the loop ends once selectName returns an index outside
    // the one-name list.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from its start
    reader.rewind()

    val addressFragment =
        AddressFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws a NullPointerException here, after the fragment has already been
    // parsed.
    return Address(
      __typename = typeName!!,
      addressFragment = addressFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename) 

    // Nothing here begins or ends an object, so AddressFragmentAdapter writes its names into the
    // object the caller already opened.
    AddressFragmentAdapter.toJson(writer, customScalarAdapters, value.addressFragment)
  }
}
