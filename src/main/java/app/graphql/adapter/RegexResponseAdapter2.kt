/*
 * Does the same job as RegexResponseAdapter but targets ValidationRulesData, whose typename
 * property is named typeName; the JSON names stay __typename and regex.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRulesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RegexResponseAdapter2 : Adapter<ValidationRulesData> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "regex"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesData {
    var typeName: String? = null
    var regex: String? = null
    // A payload of {"__typename":"Rule"} gives regex = null, while one that lacks __typename
    // throws NullPointerException at the !! below.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ValidationRulesData(
      typeName = typeName!!,
      regex = regex
    )
  }

  /**
   * Fields are written in the same order they are listed in RESPONSE_NAMES, and a null regex
   * becomes a JSON null rather than being left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRulesData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
