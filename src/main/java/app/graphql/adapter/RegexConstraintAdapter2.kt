package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRulesWithRegex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

object RegexConstraintAdapter2 : Adapter<ValidationRulesWithRegex> {
  val RESPONSE_NAMES = listOf("__typename", "regex")

  /**
   * Branch indices follow RESPONSE_NAMES, and anything else ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesWithRegex {
    var typeName: String? = null
    var regex: String? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typeName = c_2.a.s(reader, customScalarAdapters)
        1 -> regex = c_2.e.s(reader, customScalarAdapters)
        else -> break
      }
    }

    // regex is optional and stays null when it is missing. typeName is required and throws
    // NullPointerException if absent.
    return ValidationRulesWithRegex(
      typeName = typeName!!,
      regex = regex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRulesWithRegex) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typeName)
    writer.u0("regex")
    c_2.e.A(writer, customScalarAdapters, value.regex)
  }
}
