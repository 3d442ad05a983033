/*
 * Maps a dropdown's JSON object to OnMessageTemplateDropdown and back. The object holds a required
 * list of option strings and an optional selectedOption integer. RESPONSE_NAMES order must match
 * the when branch numbers.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object OptionsAdapter : Adapter<OnMessageTemplateDropdown> {
  /**
   * options is required, so a missing list makes options!! throw. The result holds a new ArrayList
   * copied from the decoded list. selectedOption stays null when absent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMessageTemplateDropdown {
    var options: List<String>? = null
    var selectedOption: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            options = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
        1 -> selectedOption = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnMessageTemplateDropdown(
        `options` = ArrayList(options!!),
        `selectedOption` = selectedOption
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnMessageTemplateDropdown,
  ) {
    writer.name("options")
    // Writes the options as a JSON array of strings, the same shape fromJson reads.
    Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.`options`)

    writer.name("selectedOption")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.`selectedOption`)
  }

  /**
   * Index 0 is "options" and 1 is "selectedOption".
   */
  private val RESPONSE_NAMES: List<String> = ListUtils.of(
      "options",
      "selectedOption",
  )
}
