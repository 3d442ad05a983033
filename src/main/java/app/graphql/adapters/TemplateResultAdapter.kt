/*
 * Converts MessageTemplates5 to and from an object with a "__typename" string and a "template"
 * object. FavouriteAdapter2 reads and writes the template without buffering it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.FavouriteTemplate2
import app.graphql3.MessageTemplates5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object TemplateResultAdapter : Adapter<MessageTemplates5> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "template"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplates5 {
    var _typename: String? = null
    var _template: FavouriteTemplate2? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 stores __typename and index 1 the nested template; the loop ends on any other
        // selectName result, and a repeated key keeps its last value.
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _template = FavouriteAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, so a missing one makes the !! throw.
    return MessageTemplates5(
      typename = _typename!!,
      template = _template!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageTemplates5
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("template")
    // "template" is written after "__typename", enclosed in an object by the obj(false) wrapper.
    FavouriteAdapter2.obj(false).toJson(writer, customScalarAdapters, value.template)
  }
}
