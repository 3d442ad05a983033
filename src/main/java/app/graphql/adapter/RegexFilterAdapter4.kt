/*
 * Converts RegexValidationRules2 to and from JSON with the same shape as RegexAdapter4: a required
 * __typename and a nullable regex. The model names its type field typename, while the JSON key
 * stays "__typename" on both read and write, matching position 0 of RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.RegexValidationRules2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object RegexFilterAdapter4 : Adapter<RegexValidationRules2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegexValidationRules2 {
    var typename: String? = null
    var regex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only the type name is required; a regex that is absent or null reaches the model as null.
    typename!!

    return RegexValidationRules2(
      typename = typename,
      regex = regex
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegexValidationRules2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "regex")
}
