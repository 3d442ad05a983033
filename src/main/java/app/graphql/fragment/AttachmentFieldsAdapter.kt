/*
 * Reads and writes the fields of one attachment (typename, integer id, URL, mime type and optional
 * file name) between JSON and AttachmentFields. Both functions sit in the companion object, so
 * other adapters call them directly while they are already inside a JSON object. fromJson collects
 * each known key into a nullable local and builds the value once the key loop ends. toJson writes
 * the five name/value pairs in a fixed order and never opens or closes the object itself, so the
 * caller must.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

public abstract class AttachmentFieldsAdapter : Adapter<AttachmentFields> {
  public companion object {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering this list
     * means renumbering the when branches.
     */
    public val RESPONSE_KEYS: List<String> = listOf("__typename", "id",
        "url", "mimeType", "fileName")

    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AttachmentFields {
      var typename: kotlin.String? = null

      var id: kotlin.Int? = null

      var url: kotlin.String? = null

      var mimeType: kotlin.String? = null

      var fileName: kotlin.String? = null

      // The loop ends as soon as selectName gives an index outside 0..4.
      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> mimeType = StringAdapter.fromJson(reader, customScalarAdapters)
          // fileName is the only field allowed to stay null, whether its key is absent or holds
          // JSON null.
          4 -> fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required key that never appeared leaves its local null, and the !! then throws instead
      // of building a partial value.
      return AttachmentFields(
        __typename = typename!!,
        id = id!!,
        url = url!!,
        mimeType = mimeType!!,
        fileName = fileName
      )
    }

    /**
     * Writes only names and values, so the surrounding beginObject and endObject belong to the
     * caller.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AttachmentFields
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("mimeType")
      StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)

      writer.name("fileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    }
  }
}
