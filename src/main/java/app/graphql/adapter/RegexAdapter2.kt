/*
 * Converts ValidationRules8, a __typename with an optional regex string, to and from the fields of
 * a JSON object that the caller has already opened. fromJson fills locals as the names arrive, in
 * any order, and builds the model once selectName gives something other than 0 or 1. toJson writes
 * __typename and then regex.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules8
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object RegexAdapter2: Adapter<ValidationRules8> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules8 {
    var typename: String? = null
    var regex: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter lets a JSON null regex come through as null instead of failing.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only __typename is required. An object without regex builds a model with a null regex, while
    // a missing __typename makes typename!! throw NullPointerException.
    return ValidationRules8(
      __typename = typename!!,
      regex = regex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules8) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    // A null regex is written as JSON null rather than left out, so the regex name is always in
    // the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
