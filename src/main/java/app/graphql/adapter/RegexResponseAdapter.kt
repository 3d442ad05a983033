package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ValidationRules
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * The branch numbers are positions in RESPONSE_NAMES, so reordering that list means renumbering
 * the branches below.
 */
object RegexResponseAdapter : a_2<ValidationRules> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "regex"
  )

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ValidationRules {
    var typename: String? = null
    var regex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws NullPointerException here. A missing regex stays null and is
    // passed through.
    return ValidationRules(
      __typename = typename!!,
      regex = regex
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ValidationRules) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
