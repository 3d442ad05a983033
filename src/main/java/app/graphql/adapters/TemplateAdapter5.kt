/*
 * Converts Message3, a __typename plus an optional template, to and from JSON. The template is a
 * Template2 handled by RespondWrapperAdapter through obj(false) and nullable(), so JSON null maps
 * to a null template. RespondWrapperAdapter in turn nests TypenameNestedAdapter2 for its respond
 * field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.Message3
import app.graphql3.Template2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TemplateAdapter5 : Adapter<Message3> {
  val RESPONSE_NAMES = listOf("__typename", "template")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("template")
    // A null template is written as JSON null rather than left out, so the template key always
    // appears in the output.
    RespondWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.template)
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message3 {
    var typename: String? = null
    var template: app.graphql3.Template2? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
            template = RespondWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Only __typename is required; a missing template stays null.
    return Message3(
        typename = typename!!,
        template = template
    )
  }
}
