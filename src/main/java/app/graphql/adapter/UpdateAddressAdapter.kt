/*
 * Converts SelfMemberMutation2, which holds a __typename and the updateAddress result, to and from
 * JSON. updateAddress is typed through UpdateAddressBase, an alias for AlternateContactNode, and
 * is handled by AddressLabelUpdateAdapters.Variant24 wrapped in obj(false), which opens and closes
 * that nested object. The outer object must already be open when either method runs, since neither
 * begins or ends it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.SelfMemberMutation2
import app.graphql.model.AlternateContactNode as UpdateAddressBase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

public object UpdateAddressAdapter: Adapter<SelfMemberMutation2> {
  /**
   * Positions are the when cases: 0 for __typename and 1 for updateAddress. A name seen twice is
   * overwritten by its later value.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "updateAddress")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelfMemberMutation2 {
    var typename: String? = null
    var updateAddress: UpdateAddressBase? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nested value is read through AddressLabelUpdateAdapters.Variant24. toJson writes with
        // the same adapter, so both directions agree.
        1 -> updateAddress =
            AddressLabelUpdateAdapters.Variant24.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required; if updateAddress is absent, for example, updateAddress!! throws
    // NullPointerException.
    return SelfMemberMutation2(
      __typename = typename!!,
      updateAddress = updateAddress!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SelfMemberMutation2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("updateAddress")
    AddressLabelUpdateAdapters.Variant24.obj(false).toJson(writer, customScalarAdapters,
        value.updateAddress)
  }
}
