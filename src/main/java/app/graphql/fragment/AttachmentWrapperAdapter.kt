/*
 * Converts a Sender to and from JSON. This adapter handles the __typename key itself and passes
 * the rest of the work to NamePartsWithAvatarAdapter, which reads and writes
 * namePartsWithAvatarUserFields from the same JSON object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

/** 
 * Parser for `AttachmentWrapper`.
 */
object AttachmentWrapperAdapter : Adapter<Sender> {
  /**
   * selectName returns an index into this list, so 0 means the next key is __typename.
   */
  val RESPONSE_NAMES: List<String> = 
    listOf("__typename")

  

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Sender
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    NamePartsWithAvatarAdapter.RESPONSE_NAMES
    NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sender {
    var typename: String? = null

    while (true) {
      // Any result other than 0 ends the loop, such as another key or the end of the object.
      val reader_selectName = reader.selectName(RESPONSE_NAMES)

      if (reader_selectName == 0) {
        typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
      } else {
        break
      }
    }

    // The reader goes back to the start of the object so that NamePartsWithAvatarAdapter sees
    // every key, __typename included. For this to work, the reader must support rewinding.
    reader.rewind()

    val namePartsWithAvatarUserFields = NamePartsWithAvatarAdapter.fromJson(reader,
        customScalarAdapters)
    // If the object had no __typename key, typename is still null here and the !! throws
    // NullPointerException.
    return Sender(
      __typename = typename!!,
      namePartsWithAvatarUserFields = namePartsWithAvatarUserFields
    )
  }
}
