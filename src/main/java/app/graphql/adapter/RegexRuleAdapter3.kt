/*
 * Converts ValidationRules13, a required __typename and an optional regex, between the model and
 * JSON. fromJson reads the fields of an object the caller has opened, in any order, until
 * selectName returns an index outside 0..1, and then builds the model. toJson writes __typename
 * and then regex.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules13
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object RegexRuleAdapter3: Adapter<ValidationRules13> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidationRules13 {
    var typename: String? = null
    var regex: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter lets the regex field be JSON null, which is kept as a null String.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without __typename makes typename!! throw NullPointerException; one without regex
    // yields a null regex.
    return ValidationRules13(
      __typename = typename!!,
      regex = regex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ValidationRules13) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    // A null regex is written as an explicit JSON null, so the output always carries the regex
    // name.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
