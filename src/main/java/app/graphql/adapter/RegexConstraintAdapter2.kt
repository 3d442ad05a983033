/*
 * Reads and writes ValidationRulesWithRegex, made of a type name plus an optional regex string,
 * without any nested adapters. The model calls its type field typeName while the JSON key stays
 * "__typename".
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRulesWithRegex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RegexConstraintAdapter2 : Adapter<ValidationRulesWithRegex> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesWithRegex {
    var typeName: String? = null
    var regex: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null, so regex can legitimately be null after this
        // step.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // typeName must be present or !! throws NullPointerException; a missing regex key leaves regex
    // null, the same result as an explicit null.
    return ValidationRulesWithRegex(
      typeName = typeName!!,
      regex = regex
    )
  }

  /**
   * Always writes both keys, with regex as null when unset, so reading the output back yields the
   * same two field values.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRulesWithRegex) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
