/*
 * Builds GeneralUserFields from one JSON object in two passes. First it reads __typename,
 * workStatusProxy and addresses by name. Then it rewinds the reader, and
 * NamePartsWithStatusesFieldsAdapter reads the same object for its own fields. toJson mirrors
 * this, writing the three named fields and then letting that adapter add its fields to the same
 * object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

object WorkStatusFieldsAdapter : Adapter<GeneralUserFields> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralUserFields {
    var __typename: String? = null
    var workStatusProxy: WorkStatusProxy? = null
    var addresses: List<Address>? = null
    var namePartsWithStatusesFields: NamePartsWithStatusesFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested proxy object, which WorkStatusProxyAdapter needs because it
        // rewinds to read that object twice.
        1 -> workStatusProxy = WorkStatusProxyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // The list itself may be null; otherwise each element is a buffered object decoded by
        // AddressFieldsAdapter.instance.
        2 -> addresses =
            Adapters.nullable(Adapters.list(Adapters.obj(AddressFieldsAdapter.instance, true)))
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Moves the reader back to the start of this object; without it, the second adapter would
    // begin after the fields already consumed.
    reader.rewind()
    namePartsWithStatusesFields = NamePartsWithStatusesFieldsAdapter.fromJson(reader,
        customScalarAdapters)

    // Only __typename passes through !!, so its absence is the only case that throws here.
    return GeneralUserFields(
        __typename = __typename!!,
        `workStatusProxy` = workStatusProxy,
        `addresses` = addresses,
        `namePartsWithStatusesFields` = namePartsWithStatusesFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeneralUserFields,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("workStatusProxy")
    WorkStatusProxyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.`workStatusProxy`)

    writer.name("addresses")
    AddressFieldsAdapter.instance.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.`addresses`)

    // No name is written before this call, so the adapter's fields go directly into the current
    // object rather than under a nested key.
    NamePartsWithStatusesFieldsAdapter.toJson(writer, customScalarAdapters,
        value.namePartsWithStatusesFields)
  }

  /**
   * Holds only the three fields read by name; the name-part fields are left to the second pass.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "workStatusProxy",
      "addresses",
  )
}
