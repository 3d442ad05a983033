/*
 * Converts UserFields4 to and from JSON. It handles __typename here and hands the name fields to
 * NamePartsUserFieldsAdapter's write and read functions. Reading is two passes over one object:
 * find __typename, rewind, then let the name-parts reader parse the whole object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

public object UserFieldsAdapter3 : Adapter<UserFields4> {
  private val RESPONSE_NAMES = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFields4,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The name-part keys are written into the same object right after __typename.
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters,
        value.nameParts)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserFields4 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind depends on the reader supporting it, as the buffered obj(true) wrapper in
    // DeliveryReceiptFieldsAdapter provides.
    reader.rewind()
    val nameParts = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)

    return UserFields4(
      typename = typename!!,
      nameParts = nameParts,
    )
  }
}
