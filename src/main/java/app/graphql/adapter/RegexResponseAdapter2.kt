package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ValidationRulesData
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

/**
 * Same fields and rules as RegexResponseAdapter, but it produces ValidationRulesData with typeName
 * instead of typename.
 */
object RegexResponseAdapter2 : a_2<ValidationRulesData> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "regex"
  )

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ValidationRulesData {
    var typeName: String? = null
    var regex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws NullPointerException. regex may stay null.
    return ValidationRulesData(
      typeName = typeName!!,
      regex = regex
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ValidationRulesData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
