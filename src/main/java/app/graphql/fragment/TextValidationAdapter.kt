package app.graphql.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import x1.s
import x1.A
import B1.u0
import B1.l0
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TextValidationAdapter : Adapter<TextValidation> {
  /**
   * Index order must match the branches: 0 __typename, 1 maxLength, 2 minLength, 3 regex.
   */
  val RESPONSE_NAMES = listOf("__typename", "maxLength", "minLength", "regex")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextValidation {
    var __typename: String? = null
    var maxLength: Int? = null
    var minLength: Int? = null
    var regex: RegexFields? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> __typename = x1.c_2.a.s(reader, customScalarAdapters)
        1 -> maxLength = x1.c_2.f.s(reader, customScalarAdapters)
        2 -> minLength = x1.c_2.f.s(reader, customScalarAdapters)
        3 -> regex = x1.c_2.b(x1.c_2.c(ValueOrErrorDataAdapter, false)).s(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is required. maxLength, minLength and regex stay null when absent.
    return TextValidation(
        __typename = __typename!!,
        maxLength = maxLength,
        minLength = minLength,
        regex = regex
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextValidation) {
    writer.u0("__typename")
    x1.c_2.a.A(writer, customScalarAdapters, value.__typename)
    writer.u0("maxLength")
    x1.c_2.f.A(writer, customScalarAdapters, value.maxLength)
    writer.u0("minLength")
    x1.c_2.f.A(writer, customScalarAdapters, value.minLength)
    writer.u0("regex")
    // Same adapter chain as in read, so the two must change together.
    x1.c_2.b(x1.c_2.c(ValueOrErrorDataAdapter, false)).A(writer, customScalarAdapters, value.regex)
  }
}
