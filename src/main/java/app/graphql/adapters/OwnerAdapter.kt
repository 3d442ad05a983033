/*
 * Builds EndedByUser from its __typename plus name-part user fields that
 * NamePartsUserFieldsAdapter writes and reads, through writeNamePartsUserFields and
 * readNamePartsUserFields, inside the same JSON object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.fragment.NamePartsUserFieldsAdapter
import app.graphql3.EndedByUser
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object OwnerAdapter : Adapter<EndedByUser> {
  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EndedByUser) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name call precedes this, so whatever writeNamePartsUserFields emits goes into the
    // current object next to __typename.
    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EndedByUser {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the start of the same object.
    reader.rewind()
    // The rewind means readNamePartsUserFields starts from the object's first key, not from where
    // the typename loop stopped.
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters)
    return EndedByUser(
      __typename = typename!!,
      namePartsUserFields = namePartsUserFields
    )
  }
}
