/*
 * Converts ValidationRules11, a __typename and an optional regex, between model and JSON fields.
 * fromJson collects the two names in whatever order they arrive and stops at the first index
 * outside the list; toJson emits __typename and then regex. The surrounding object must already be
 * open on the reader or writer.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object RegexNoteAdapter: Adapter<ValidationRules11> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidationRules11 {
    var typename: String? = null
    var regex: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter maps a JSON null regex to a null String rather than throwing.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // __typename must be present or typename!! throws NullPointerException; regex may be absent
    // and then stays null.
    return ValidationRules11(
      __typename = typename!!,
      regex = regex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ValidationRules11) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    // A null regex goes out as JSON null, so the name is written even when there is no pattern.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
