/*
 * Converts one AddressFields object between JSON and the data class: fromJson fills a nullable
 * variable for each field as its name arrives and then builds the object, and toJson writes the
 * five fields back in RESPONSE_NAMES order.
 */
package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.public_.type.AccessType
import com.melvedor.drarolio.api.v1.public_.type.AddressType
import fragments.AddressFields

/**
 * Reads and writes the AddressFields fragment of a masked address. The enums go as their rawValue.
 */
object MaskedAddressFragmentAdapter : Adapter<AddressFields> {
  /**
   * selectName returns an index into this list, and the branches 0 to 4 of fromJson depend on this
   * order.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "address", "type", "access")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressFields {
    var __typename: String? = null
    var id: String? = null
    var address: String? = null
    var type: AddressType? = null
    var access: AccessType? = null
    // The loop ends at the first name that selectName maps to no index; a repeated name overwrites
    // the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null in type or access fails on the !! before safeValueOf sees it.
        3 -> type = AddressType.safeValueOf(reader.nextString()!!)
        4 -> access = AccessType.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // A field that never arrived is still null here, so the !! throws; all five fields are
    // required.
    return AddressFields(
        typename = __typename!!,
        id = id!!,
        address = address!!,
        type = type!!,
        access = access!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressFields) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("access")
    writer.value(value.access.rawValue)
  }
}
