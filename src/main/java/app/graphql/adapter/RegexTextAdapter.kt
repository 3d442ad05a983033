/*
 * Reads and writes ValidationRules16, a __typename plus an optional regex, inside a JSON object
 * the caller has already begun. fromJson stores each value as its name arrives and builds the
 * model when selectName gives anything other than 0 or 1. toJson writes the same two names in a
 * fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules16
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object RegexTextAdapter: Adapter<ValidationRules16> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidationRules16 {
    var typename: String? = null
    var regex: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null here becomes a null regex, and a second regex name replaces the first.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // typename is required and typename!! throws NullPointerException if it never arrived; regex
    // defaults to null when absent.
    return ValidationRules16(
      __typename = typename!!,
      regex = regex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ValidationRules16) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    // NullableStringAdapter writes a null regex as JSON null, which round-trips back to null in
    // fromJson.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
