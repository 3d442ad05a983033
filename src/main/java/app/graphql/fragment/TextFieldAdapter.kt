/*
 * Reads and writes OnMessageTemplateMultilineTextField as a JSON object of hint, text and
 * validation, all optional. Both strings go through Adapters.NullableStringAdapter. validation is
 * a nested object handled by StringRuleAdapter; it is read without buffering through obj(false)
 * and may be null.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters
import util.collections.ListUtils

object TextFieldAdapter : Adapter<OnMessageTemplateMultilineTextField> {
  /**
   * There is no !! here: every field may be missing, so an empty object gives a result with all
   * three values null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMessageTemplateMultilineTextField {
    var hint: String? = null
    var text: String? = null
    var validation: LengthRegexValidation? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hint = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Field index 2 is a nested object, decoded into a LengthRegexValidation by
        // StringRuleAdapter.
        2 -> validation =
            StringRuleAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnMessageTemplateMultilineTextField(
        `hint` = hint,
        `text` = text,
        `validation` = validation
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnMessageTemplateMultilineTextField,
  ) {
    writer.name("hint")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.`hint`)

    writer.name("text")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.`text`)

    writer.name("validation")
    // nullable() writes a null validation as JSON null, so the key is always present in the
    // output.
    StringRuleAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.`validation`)
  }

  /**
   * Index 0 is "hint", 1 is "text" and 2 is "validation".
   */
  private val RESPONSE_NAMES: List<String> = ListUtils.of(
      "hint",
      "text",
      "validation",
  )
}
