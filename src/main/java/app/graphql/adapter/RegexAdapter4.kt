/*
 * Reads and writes RegexValidationRules, an object with a required __typename and an optional
 * regex string. Only __typename is checked after the loop. regex uses NullableStringAdapter, so a
 * missing field and an explicit null both give a null regex, and toJson writes a null regex as
 * JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.RegexValidationRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object RegexAdapter4 : Adapter<RegexValidationRules> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegexValidationRules {
    var typename: String? = null
    var regex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // regex has no check here because its model field takes null.
    typename!!

    return RegexValidationRules(
      __typename = typename,
      regex = regex
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RegexValidationRules
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "regex")
}
