package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.RegexValidationRules
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Converts RegexValidationRules to and from a response object. Branch numbers follow
 * RESPONSE_NAMES.
 */
internal object RegexAdapter4 : a_2<RegexValidationRules> {
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): RegexValidationRules {
    var typename: String? = null
    var regex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only typename is checked. A null or absent regex is kept as null.
    typename!!

    return RegexValidationRules(
      __typename = typename,
      regex = regex
    )
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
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
