/*
 * Maps a ValidationRules object, with a required __typename and an optional regex string, to and
 * from JSON. It uses the same read loop and field order as the other adapters in this package.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ValidationRules
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RegexResponseAdapter : Adapter<ValidationRules> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "regex"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationRules {
    var typename: String? = null
    var regex: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableStringAdapter accepts a JSON null, so regex may be null. It is also null when
        // the name is absent, because it is not forced with !! below.
        1 -> regex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ValidationRules(
      __typename = typename!!,
      regex = regex
    )
  }

  /**
   * regex is written even when null, so the output carries both names every time.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("regex")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regex)
  }
}
