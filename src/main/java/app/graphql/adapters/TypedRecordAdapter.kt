/*
 * Reads a SupportUser in two passes over one JSON object: first only __typename, then, after
 * rewinding, every field NamePartsWithStatusesFieldsAdapter understands. The rewind works only on
 * a reader that can restart the current object, such as the buffered one obj(true) gives. Writing
 * mirrors this, putting __typename first and then the fragment's own fields into the same object.
 */
package app.graphql.adapters

import app.graphql.fragment.NamePartsWithStatusesFieldsAdapter
import app.graphql3.SupportUser
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypedRecordAdapter : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val namePartsWithStatusesFields =
        NamePartsWithStatusesFieldsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws through `!!` after the fragment pass has run.
    return SupportUser(
      __typename = __typename!!,
      namePartsWithStatusesFields = namePartsWithStatusesFields
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as SupportUser
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NamePartsWithStatusesFieldsAdapter.toJson(writer, customScalarAdapters,
        value.namePartsWithStatusesFields)
  }
}
