/*
 * Converts a TextValidation to and from a JSON object. The object has a required __typename,
 * optional maximum and minimum lengths, and an optional regex object. The regex object is handled
 * by ValueOrErrorDataAdapter through obj(false), which streams the nested object without buffering
 * it. Every field except __typename may be absent or null and then stays null in the result.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TextValidationAdapter : Adapter<TextValidation> {
  val RESPONSE_NAMES = listOf("__typename", "maxLength", "minLength", "regex")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValidation {
    var __typename: String? = null
    var maxLength: Int? = null
    var minLength: Int? = null
    var regex: RegexFields? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null regex, and obj(false) reads the nested object
        // directly from the stream without buffering it.
        3 -> regex = ValueOrErrorDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is forced non-null, so an object containing just __typename still yields a
    // TextValidation whose other three fields are null.
    return TextValidation(
        __typename = __typename!!,
        maxLength = maxLength,
        minLength = minLength,
        regex = regex
    )
  }

  /**
   * All four names are always written, with null values emitted explicitly, inside an object
   * opened by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextValidation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("maxLength")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
    writer.name("minLength")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
    writer.name("regex")
    ValueOrErrorDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.regex)
  }
}
