/*
 * Converts MessageTemplates4 to and from an object with "__typename" and a "templates" array whose
 * items TypenameFragmentAdapter2 handles. The constructor is called positionally, so its parameter
 * order must stay typename first, then templates.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.MessageTemplates4
import app.graphql3.Template7 as TypenameFragment2
import app.graphql.adapter.Adapters

object TemplatesAdapter : JsonAdapter<MessageTemplates4> {
  val RESPONSE_NAMES = listOf("__typename", "templates")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplates4 {
    var _typename: String? = null
    var templates: List<TypenameFragment2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Each array element is decoded separately, so the list has one entry per JSON item, in
        // order; an empty array yields an empty list.
        1 -> templates = Adapters.obj(TypenameFragmentAdapter2, true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // templates must be present as a non-null array; a missing field leaves null, and !! throws.
    return MessageTemplates4(
      _typename!!,
      templates!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageTemplates4
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("templates")
    Adapters.obj(TypenameFragmentAdapter2, true).list().toJson(writer, customScalarAdapters, value.templates)
  }
}
