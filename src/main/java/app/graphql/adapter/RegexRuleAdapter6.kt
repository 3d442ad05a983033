/*
 * Serializes ValidationRules4, again a required "__typename" plus a nullable regex, in the same
 * layout as RegexAdapter4 and RegexFilterAdapter4. Here the model's property is typeName, so
 * fromJson and toJson translate between that name and the "__typename" key.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object RegexRuleAdapter6 : Adapter<ValidationRules4> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules4 {
    var typeName: String? = null
    var regex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter lets regex be null, and a missing field and a null value both
        // leave the local null.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws if __typename was absent or null; regex needs no such check.
    typeName!!

    return ValidationRules4(
      typeName = typeName,
      regex = regex
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidationRules4
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "regex")
}
