/*
 * Converts the AddAddress mutation's selfMutation object to and from a SelfMutation7. fromJson
 * reads keys by their position in RESPONSE_NAMES and passes the addAddress union to
 * AddAddressResultAdapter, wrapped as an unbuffered object. toJson writes __typename and then
 * addAddress through that same adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.AddressBaseSelections
import app.graphql.model.SelfMutation7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Reads selfMutation of AddAddress: its __typename and the addAddress result, whose union is
 * read by AddAddressResultAdapter.
 */
object AddAddressAdapter : Adapter<SelfMutation7> {
  /**
   * A key's index here is its branch number in fromJson, so reordering this list means renumbering
   * those branches.
   */
  val RESPONSE_NAMES = listOf("__typename", "addAddress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutation7 {
    var typename: String? = null
    var addAddress: AddressBaseSelections? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The cast throws ClassCastException when the union's variant is not an
        // AddressBaseSelections.
        1 -> addAddress = AddAddressResultAdapter.obj(false).fromJson(reader, customScalarAdapters) as AddressBaseSelections
        else -> break
      }
    }

    // Both fields are required, so a missing key throws NullPointerException here.
    return SelfMutation7(
      __typename = typename!!,
      addAddress = addAddress!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutation7) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("addAddress")
    AddAddressResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.addAddress)
  }
}
