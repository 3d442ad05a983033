/*
 * Maps a MessageTemplateRadioButton to and from JSON as a list of option strings and an optional
 * selected option number. fromJson reads both keys in any order, then requires options to be
 * present.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter

public abstract class OptionsSelectionAdapter : Adapter<MessageTemplateRadioButton> {
  public companion object {
    public val RESPONSE_KEYS: List<String> = listOf("options", "selectedOption")

    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageTemplateRadioButton {
      var options: kotlin.collections.List<kotlin.String>? = null

      var selectedOption: kotlin.Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // StringAdapter.list() reads a JSON array element by element as non-null strings, so an
          // empty array gives an empty list.
          0 -> options = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // selectedOption may be absent or null, which leaves nothing selected.
          1 -> selectedOption = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"options":["A","B"],"selectedOption":1} gives options [A, B] with selectedOption
      // 1, while a body without options throws at the !!.
      return MessageTemplateRadioButton(
        options = options!!,
        selectedOption = selectedOption
      )
    }

    /**
     * Writes options before selectedOption, inside an object the caller has already opened.
     */
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageTemplateRadioButton
    ) {
      writer.name("options")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.options)

      writer.name("selectedOption")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.selectedOption)
    }
  }
}
