/*
 * Converts one address object of a GraphQL response between JSON and the Address3 model, in both
 * directions. fromJson matches each incoming field name against RESPONSE_NAMES, stores its value
 * in a local, then requires five of the six fields before building the model. toJson writes the
 * same six fields back in list order. Strings go through StringAdapter, the label through
 * AddressLabelAdapter, and the two enums through their raw string values.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel
import app.graphql.model.Address as Address3
import app.graphql.scalar.AddressLabelAdapters.AddressLabelAdapter
import app.graphql.AccessTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object AddressAdapter3 : Adapter<Address3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address3 {
    var typeName: String? = null
    var id: String? = null
    var address: String? = null
    var type: AddressType? = null
    var label: AddressLabel? = null
    var access: AccessType? = null
    while (true) {
      // selectName gives the field name's position in RESPONSE_NAMES, so each branch number must
      // match that list. Fields may arrive in any order, and a name seen twice keeps its last
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          // The `!!` refuses a null from nextString, so this branch never leaves type null.
          val __typename = reader.nextString()!!
          // raw values without a matching constant map to UNKNOWN__
          type = AddressType.values().find { it.rawValue == __typename } ?: AddressType.UNKNOWN__
        }
        // The label scalar is kept as read. A null label stays null.
        4 -> label = AddressLabelAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> access = AccessTypes.fromRawValue(reader.nextString()!!)
        else -> break
      }
    }

    // Each bare `!!` throws if a required field was absent or null, and it also smart-casts the
    // local to non-null for the constructor. label is not checked because the model takes a null
    // label.
    typeName!!
    id!!
    address!!
    type!!
    access!!

    return Address3(
      __typename = typeName,
      id = id,
      address = address,
      type = type,
      label = label,
      access = access
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Address3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("label")
    // The label is written in the same form that was read.
    AddressLabelAdapter.nullable().toJson(
      writer,
      customScalarAdapters,
      value.label)
    writer.name("access")
    writer.value(value.access.rawValue)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "id", "address", "type", "label", "access")
}
