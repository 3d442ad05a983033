/*
 * Converts a Sender2 to and from JSON by pairing its __typename with name-part user fields.
 * Reading makes two passes over one object: the key loop keeps only __typename, then a rewind lets
 * NamePartsUserFieldsAdapter read the same object from its start. ReplyMessageFieldsAdapter passes
 * this adapter through obj(true), which buffers the object for that rewind.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

public object SenderAdapter2 : Adapter<Sender2> {
  public val RESPONSE_KEYS: List<String> = listOf("__typename")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sender2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // Writes into the same open object, right after __typename.
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters,
        value.namePartsUserFields)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sender2 {
    var typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read again from the start of the same object
    reader.rewind()
    // Runs only after the rewind, so it reads the object from its first key.
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)

    // A body without __typename throws at the !! even when the name fields read successfully.
    return Sender2(
      typename = typename!!,
      namePartsUserFields = namePartsUserFields
    )
  }
}
