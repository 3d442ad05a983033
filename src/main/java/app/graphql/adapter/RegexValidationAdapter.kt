/*
 * Reads and writes ValidationRulesWithRegex3, made of a required type name and an optional regex.
 * The local typename is assigned to the model's __typename property, and output uses the
 * "__typename" key in first position.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRulesWithRegex3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RegexValidationAdapter : Adapter<ValidationRulesWithRegex3> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesWithRegex3 {
    var typename: String? = null
    var regex: String? = null

    while (true) {
      // Index 0 or 1 picks the key, following the order of RESPONSE_NAMES; any other result ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "__typename" key makes !! throw NullPointerException, while regex may stay null.
    return ValidationRulesWithRegex3(
      __typename = typename!!,
      regex = regex
    )
  }

  /**
   * Writes both keys in RESPONSE_NAMES order, so regex appears as JSON null rather than being left
   * out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRulesWithRegex3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
