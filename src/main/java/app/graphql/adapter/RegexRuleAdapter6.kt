package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ValidationRules4
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Converts ValidationRules4 to and from a response object. Branch 0 is __typename and 1 is regex.
 */
internal object RegexRuleAdapter6 : a_2<ValidationRules4> {
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ValidationRules4 {
    var typeName: String? = null
    var regex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only typeName is required. A regex that was never read stays null in the result.
    typeName!!

    return ValidationRules4(
      typeName = typeName,
      regex = regex
    )
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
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
