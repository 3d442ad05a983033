package app.graphql.fragment

import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonAdapter
import util.collections.ListUtils

/**
 * Reads and writes GeneralUserFields. The three named keys come first, then the reader is handed
 * to NamePartsWithStatusesFieldsAdapter.
 */
object WorkStatusFieldsAdapter : JsonAdapter<GeneralUserFields> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GeneralUserFields {
    var __typename: String? = null
    var workStatusProxy: WorkStatusProxy? = null
    var addresses: List<Address3>? = null
    var namePartsWithStatusesFields: NamePartsWithStatusesFields? = null
    // selectName gives the index into RESPONSE_NAMES, and any other result ends the loop. Branches
    // 0 to 2 depend on the order of that list.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> workStatusProxy = Adapters.nullable(Adapters.obj(WorkStatusProxyAdapter,
            true)).fromJson(reader, customScalarAdapters)
        2 -> addresses =
            Adapters.nullable(Adapters.list(Adapters.obj(AddressFieldsAdapter.instance, true)))
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.skipValue()
    namePartsWithStatusesFields = NamePartsWithStatusesFieldsAdapter.fromJson(reader,
        customScalarAdapters)

    // __typename!! throws when the key never appeared; workStatusProxy, addresses and the nested
    // fields may stay null.
    return GeneralUserFields(
        `typename` = __typename!!,
        `workStatusProxy` = workStatusProxy,
        `addresses` = addresses,
        `namePartsWithStatusesFields` = namePartsWithStatusesFields
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeneralUserFields,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`typename`)

    writer.name("workStatusProxy")
    Adapters.nullable(Adapters.obj(WorkStatusProxyAdapter,
        true)).toJson(writer, customScalarAdapters, value.`workStatusProxy`)

    writer.name("addresses")
    Adapters.nullable(Adapters.list(Adapters.obj(AddressFieldsAdapter.instance,
        true))).toJson(writer, customScalarAdapters, value.`addresses`)

    // No writer.name precedes this call, so the nested fields are written into the same object as
    // the keys above.
    NamePartsWithStatusesFieldsAdapter.toJson(writer, customScalarAdapters,
        value.namePartsWithStatusesFields)
  }

  private val RESPONSE_NAMES: List<String> = ListUtils.of(
      "__typename",
      "workStatusProxy",
      "addresses",
  )
}
