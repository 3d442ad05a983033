/*
 * Converts an AttachmentValidation to and from a JSON object with a required __typename and an
 * optional attachment limit and MIME type list.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AttachmentSettingsAdapter : Adapter<AttachmentValidation> {
  /**
   * Each name's position in this list is the index selectName returns and that the when branches
   * below match on.
   */
  val RESPONSE_NAMES = listOf("__typename", "maxAttachments", "supportedMimeTypes")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachmentValidation {
    var __typename: String? = null
    var maxAttachments: Int? = null
    var supportedMimeTypes: List<String>? = null

    while (true) {
      // Reading stops at the first result that is not one of the listed indices. A name that
      // appears twice keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxAttachments = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> supportedMimeTypes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename throws here, while a missing or null maxAttachments or
    // supportedMimeTypes stays null.
    return AttachmentValidation(
        __typename = __typename!!,
        maxAttachments = maxAttachments,
        supportedMimeTypes = supportedMimeTypes
    )
  }

  /**
   * Writes the three fields as members of an object the caller has already opened, including
   * explicit nulls.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttachmentValidation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("maxAttachments")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxAttachments)
    writer.name("supportedMimeTypes")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supportedMimeTypes)
  }
}
