/*
 * Converts a DateRangeValidation to and from JSON through Apollo's Adapter interface. fromJson
 * collects the typename, the optional minDate and maxDate strings and an optional nested regex
 * object. It returns when selectName yields an index outside the list. toJson writes the same four
 * names in the same order with matching adapters, so its output reads back through fromJson.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import util.collections.ListUtils

object DateRangeRegexAdapter : Adapter<DateRangeValidation> {
  val RESPONSE_NAMES: List<String> = ListUtils.asList(
          "__typename","minDate","maxDate","regex"
  )

  /**
   * Only __typename is required, and its absence throws at typename!!. A missing minDate, maxDate
   * or regex simply stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRangeValidation  {
    var typename: String? = null
    var minDate: String? = null
    var maxDate: String? = null
    var regex: RegexErrorFields? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename =
                StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> minDate =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> maxDate =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The regex object is parsed by ValueOrErrorAdapter wrapped in obj(false) and nullable(),
        // so a JSON null gives null; toJson uses the identical wrapping.
        3 -> regex =
                ValueOrErrorAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> {
          // Arguments are positional, so their order must follow the DateRangeValidation
          // constructor.
          return DateRangeValidation(
                  typename!!,minDate,maxDate,regex
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DateRangeValidation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("minDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.minDate)
    writer.name("maxDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxDate)
    writer.name("regex")
    ValueOrErrorAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.regex)
  }
}
