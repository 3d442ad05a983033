/*
 * Maps Message6 to and from an object with "__typename" and an optional "template", whose nested
 * object RespondAdapter converts.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.Message6
import app.graphql3.Template
import app.graphql.adapter.Adapters

object TemplateResultAdapter2 : JsonAdapter<Message6> {
  val RESPONSE_NAMES = listOf("__typename", "template")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message6 {
    var _typename: String? = null
    var template: Template? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as a Kotlin null instead of passing it to
        // RespondAdapter.
        1 -> template = Adapters.obj(RespondAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // template stays optional: whether it is absent or null, Message6 gets null, while a missing
    // __typename still throws.
    return Message6(
      typename = _typename!!,
      template = template
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Message6
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("template")
    // A null template is written as JSON null, so the "template" key always appears in the output.
    Adapters.obj(RespondAdapter, false).nullable().toJson(writer, customScalarAdapters, value.template)
  }
}
