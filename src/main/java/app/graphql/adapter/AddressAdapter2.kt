/*
 * Converts an Address2 between the fields of a JSON object and the model. fromJson stores each
 * field in a nullable local as its name turns up, in any order, and builds Address2 once
 * selectName stops yielding a known index. toJson writes the same seven names in a fixed order.
 * Neither method begins or ends an object, so the caller must already have opened one on the
 * reader or writer.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AccessTypes
import app.graphql.model.Address2
import app.graphql.scalar.AddressLabelAdapters
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object AddressAdapter2: Adapter<Address2> {
  /**
   * The position of each name here is the case number fromJson switches on, so moving a name sends
   * its value to the wrong field.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "address", "type", "label", "access", "syncStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address2 {
    var typename: String? = null
    var id: String? = null
    var address: String? = null
    var type: AddressType? = null
    var label: AddressLabel? = null
    var access: AccessType? = null
    var syncStatus: Boolean? = null
    loop@ while (true) {
      // Each branch simply reassigns, so if a name appears twice the later value wins; any result
      // outside 0..6 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          // The !! throws if nextString yields null, so type must be a string in the response.
          val rawType = reader.nextString()!!
          // A raw value that matches no AddressType.rawValue, for example "FOO", becomes
          // AddressType.UNKNOWN__ instead of failing.
          type = AddressType.values().find {
            it.rawValue == rawType
          } ?: AddressType.UNKNOWN__
        }
        // nullable() lets a JSON null label come through as a null label.
        4 -> label = AddressLabelAdapters.AddressLabelAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> {
          val rawAccess = reader.nextString()!!
          access = AccessTypes.fromRawValue(rawAccess)
        }
        6 -> syncStatus = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every field except label is required: a name that never arrived leaves its local null, and
    // its !! throws NullPointerException.
    return Address2(
      typename = typename!!,
      id = id!!,
      address = address!!,
      type = type!!,
      label = label,
      access = access!!,
      syncStatus = syncStatus!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("type")
    // type is written back as its raw string, the same form fromJson compares against rawValue.
    writer.value(value.type.rawValue)
    writer.name("label")
    AddressLabelAdapters.AddressLabelAdapter.nullable().toJson(writer, customScalarAdapters, value.label)
    writer.name("access")
    writer.value(value.grantAccess.rawValue)
    writer.name("syncStatus")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.syncStatus)
  }
}
