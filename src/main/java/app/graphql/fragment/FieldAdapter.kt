/*
 * Maps a MessageTemplateTextField to and from JSON through the keys hint, text and validation.
 * fromJson gathers each key into a nullable local until selectName reports no more known names,
 * then builds the value. Every field is optional, so any missing key or JSON null simply becomes
 * null, and no !! check can fail here. The nested validation object goes through
 * TextValidationAdapter wrapped with obj() and nullable(), so a JSON null there yields null rather
 * than an object read.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

public abstract class FieldAdapter : Adapter<MessageTemplateTextField> {
  public companion object {
    public val RESPONSE_KEYS: List<String> = listOf("hint", "text",
        "validation")

    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageTemplateTextField {
      var hint: kotlin.String? = null

      var text: kotlin.String? = null

      var validation: TextValidation? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> hint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass as null, and obj() handles the nested object's braces
          // around the adapter's read.
          2 -> validation =
              TextValidationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"hint":"Name"} gives hint "Name" with text and validation both null.
      return MessageTemplateTextField(
        hint = hint,
        text = text,
        validation = validation
      )
    }

    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageTemplateTextField
    ) {
      writer.name("hint")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hint)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("validation")
      // The same obj().nullable() wrapping writes JSON null when validation is null.
      TextValidationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.validation)
    }
  }
}
