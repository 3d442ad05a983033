package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.RegexValidationRules2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Converts RegexValidationRules2 to and from a response object. Branch numbers follow the order of
 * RESPONSE_NAMES.
 */
internal object RegexFilterAdapter4 : a_2<RegexValidationRules2> {
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): RegexValidationRules2 {
    var typename: String? = null
    var regex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only typename is required and throws if left null. regex may stay null.
    typename!!

    return RegexValidationRules2(
      typename = typename,
      regex = regex
    )
  }

  override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: RegexValidationRules2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "regex")
}
