package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRulesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import x1.c_2
import x1.s
import x1.A
import B1.u0
import B1.l0

/**
 * Same fields and rules as RegexResponseAdapter, but it produces ValidationRulesData with typeName
 * instead of typename.
 */
object RegexResponseAdapter2 : Adapter<ValidationRulesData> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "regex"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRulesData {
    var typeName: String? = null
    var regex: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typeName = c_2.a.s(reader, customScalarAdapters)
        1 -> regex = c_2.e.s(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename throws NullPointerException. regex may stay null.
    return ValidationRulesData(
      typeName = typeName!!,
      regex = regex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRulesData) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typeName)
    writer.u0("regex")
    c_2.e.A(writer, customScalarAdapters, value.regex)
  }
}
