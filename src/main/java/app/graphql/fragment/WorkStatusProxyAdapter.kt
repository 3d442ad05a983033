/*
 * Reads a WorkStatusProxy from one JSON object in two passes: first __typename by name, then,
 * after rewinding, the NamePartsUserFields fields from that object. NamePartsUserFieldsAdapter
 * handles the second pass. toJson writes __typename and lets that adapter write its fields into
 * the same object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

object WorkStatusProxyAdapter : Adapter<WorkStatusProxy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatusProxy {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind needs a reader that can go back, such as the buffered one that obj(true) supplies
    // in WorkStatusFieldsAdapter.
    reader.rewind()
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader,
        customScalarAdapters)

    // A missing __typename makes __typename!! throw.
    return WorkStatusProxy(
        __typename = __typename!!,
        `namePartsUserFields` = namePartsUserFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WorkStatusProxy,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No key is written first, so the name-part fields sit beside __typename in the same object.
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters,
        value.namePartsUserFields)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
  )
}
