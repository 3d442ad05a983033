/*
 * Reads and writes the checkbox branch of a message template field: a list of option strings, a
 * list of booleans and an optional selection validation. MessageTemplateFieldAdapter2 calls read
 * after rewinding to the object's start, and calls write inside its already open object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

abstract class OptionsStateAdapter {
  companion object {
    private val fieldNames = listOf(
      "options",
      "state",
      "validation",
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMessageTemplateCheckbox {
      var options: List<String>? = null
      var state: List<Boolean>? = null
      var validation: SelectionValidation? = null
      // The loop ends at the first selectName index outside 0 to 2. Names may arrive in any order.
      loop@while(true) {
        when (reader.selectName(fieldNames)) {
          0 -> options = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
          1 -> state = Adapters.list(Adapters.BooleanAdapter).fromJson(reader, customScalarAdapters)
          // validation is wrapped in nullable, so a JSON null yields null instead of reaching
          // SelectionRangeAdapter.
          2 -> validation = Adapters.nullable(Adapters.obj(SelectionRangeAdapter, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // options and state must both be present, or the !! throws. Their lengths are not compared
      // here.
      return OnMessageTemplateCheckbox(
        options = options!!,
        state = state!!,
        validation = validation
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnMessageTemplateCheckbox,
    ) {
      writer.name("options")
      Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.options)

      writer.name("state")
      Adapters.list(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, value.state)

      // validation is always written, as JSON null when it is absent.
      writer.name("validation")
      Adapters.nullable(Adapters.obj(SelectionRangeAdapter, false)).toJson(writer, customScalarAdapters, value.validation)
    }
  }
}
