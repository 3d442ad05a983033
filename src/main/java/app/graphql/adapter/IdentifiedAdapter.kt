/*
 * Reads and writes the two-field {__typename, id} object held as DeleteNote2, imported here as
 * DeleteNote, inside an object the caller has already opened. fromJson takes the fields in any
 * order and builds the model once no known name remains, and toJson writes __typename and then id.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.DeleteNote2 as DeleteNote
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object IdentifiedAdapter: Adapter<DeleteNote> {
  val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteNote {
    var typename: String? = null
    var id: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required: if either name never appeared, its !! throws NullPointerException.
    return DeleteNote(__typename = typename!!, id = id!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteNote) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
