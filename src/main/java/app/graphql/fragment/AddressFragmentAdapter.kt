/*
 * Reads an AddressFragment from a JSON object and writes one back. Plain strings go through
 * Adapters.StringAdapter, and the two enums travel as their raw string values. The optional label
 * goes through a nullable wrapper around AddressLabelAdapters.AddressLabelAdapter. Positions in
 * RESPONSE_NAMES must match the when branch numbers.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.scalar.AddressLabelAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v1.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel
import app.graphql.adapter.Adapters

object AddressFragmentAdapter : Adapter<AddressFragment> {
  /**
   * Every field but label is required: an absent one leaves its local at null, and the matching !!
   * throws when the object is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressFragment {
    var __typename: String? = null
    var id: String? = null
    var address: String? = null
    var type: AddressType? = null
    var access: AccessType? = null
    var label: AddressLabel? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> address = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The enum is read as a raw string and turned into a value by safeValueOf; if nextString()
        // returns null, the !! throws at once.
        3 -> type = AddressType.Companion.safeValueOf(reader.nextString()!!)
        4 -> access = AccessType.Companion.safeValueOf(reader.nextString()!!)
        5 -> label =
            Adapters.nullable(AddressLabelAdapters.AddressLabelAdapter).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return AddressFragment(
        `typename` = __typename!!,
        `id` = id!!,
        `address` = address!!,
        `type` = type!!,
        `access` = access!!,
        `label` = label
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddressFragment,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`typename`)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`id`)

    writer.name("address")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`address`)

    writer.name("type")
    // Writes the enum's rawValue, the same string form that fromJson reads back through
    // safeValueOf.
    writer.value(value.`type`.rawValue)

    writer.name("access")
    writer.value(value.`access`.rawValue)

    writer.name("label")
    Adapters.nullable(AddressLabelAdapters.AddressLabelAdapter).toJson(writer, customScalarAdapters,
        value.`label`)
  }

  /**
   * Index 3 is "type" and 4 is "access", matching the branches that read those fields as raw
   * strings.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "address",
      "type",
      "access",
      "label",
  )
}
