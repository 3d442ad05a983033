/*
 * Reads and writes an OnMessageTemplateDatePicker as a JSON object with a required date string and
 * an optional validation object. DateRangeRegexAdapter handles the validation object, wrapped by
 * obj(false) to read it as a nested object without buffering. The nullable() wrapper then lets
 * that object be JSON null.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object DateFieldsAdapter : Adapter<OnMessageTemplateDatePicker> {
  /**
   * If "date" never appears, date!! throws. validation stays null when it is absent or null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMessageTemplateDatePicker {
    var date: String? = null
    var validation: DateRangeValidation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> validation =
            DateRangeRegexAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnMessageTemplateDatePicker(
        `date` = date!!,
        `validation` = validation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnMessageTemplateDatePicker,
  ) {
    writer.name("date")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.`date`)

    writer.name("validation")
    // Uses the same obj(false).nullable() wrapping as fromJson, so a null validation is written as
    // JSON null.
    DateRangeRegexAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.`validation`)
  }

  /**
   * Index 0 is "date" and 1 is "validation", matching the when branches.
   */
  private val RESPONSE_NAMES: List<String> = ListUtils.of(
      "date",
      "validation",
  )
}
