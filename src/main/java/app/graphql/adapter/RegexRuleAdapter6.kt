package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

/**
 * Converts ValidationRules4 to and from a response object. Branch 0 is __typename and 1 is regex.
 */
internal object RegexRuleAdapter6 : Adapter<ValidationRules4> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules4 {
    var typeName: String? = null
    var regex: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typeName = c_2.a.s(reader, customScalarAdapters)
        1 -> regex = c_2.e.s(reader, customScalarAdapters)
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
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValidationRules4
  ) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typeName)
    writer.u0("regex")
    c_2.e.A(writer, customScalarAdapters, value.regex)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "regex")
}
