/*
 * Converts ValidationRules12, a __typename and a nullable regex, to and from the fields of an open
 * JSON object. fromJson accepts the two names in any order and stops at the first index outside
 * 0..1. toJson writes __typename and then regex, without opening or closing the object itself.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules12
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object RegexVariantAdapter: Adapter<ValidationRules12> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules12 {
    var typename: String? = null
    var regex: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts JSON null for regex and returns null.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // __typename is required, so its absence makes typename!! throw NullPointerException; a
    // missing regex stays null in the model.
    return ValidationRules12(
      __typename = typename!!,
      regex = regex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules12) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    // A null regex is written as JSON null, so the regex name appears in every output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
