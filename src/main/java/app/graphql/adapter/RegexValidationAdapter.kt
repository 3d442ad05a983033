package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ValidationRulesWithRegex3
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object RegexValidationAdapter : a_2<ValidationRulesWithRegex3> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  /**
   * Branch numbers are positions in RESPONSE_NAMES, and any other index stops the loop.
   */
  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ValidationRulesWithRegex3 {
    var typename: String? = null
    var regex: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // regex may be absent and is kept as null. typename is required, and the !! throws
    // NullPointerException without it.
    return ValidationRulesWithRegex3(
      __typename = typename!!,
      regex = regex
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ValidationRulesWithRegex3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
