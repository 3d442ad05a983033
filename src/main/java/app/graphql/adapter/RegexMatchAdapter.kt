/*
 * Reads and writes ValidationRules10, made of a required __typename and a nullable regex, inside
 * an object the caller has already opened. fromJson keeps each value in a local until selectName
 * returns an index outside 0..1 and then builds the model; toJson writes the two names back in a
 * fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules10
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object RegexMatchAdapter: Adapter<ValidationRules10> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidationRules10 {
    var typeName: String? = null
    var regex: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null regex is accepted and kept as null; if regex appears twice, the later value
        // wins.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing __typename leaves typeName null, and typeName!! throws NullPointerException; a
    // missing regex simply stays null.
    return ValidationRules10(
      typeName = typeName!!,
      regex = regex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ValidationRules10) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("regex")
    // NullableStringAdapter writes a null regex as JSON null, which fromJson reads back as null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
