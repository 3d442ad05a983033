/*
 * Converts Chat2 to and from an object with "__typename" and a nested "message", which
 * TemplateAdapter5 handles. ChatMessageQueryAdapter uses it for its "chat" field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.obj
import app.graphql3.Chat2
import app.graphql3.Message3
import app.graphql.adapter.Adapters

object MessageResultAdapter2 : JsonAdapter<Chat2> {
  val RESPONSE_NAMES = listOf("__typename", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Chat2 {
    var _typename: String? = null
    var message: Message3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The nested message is read to its end before the loop asks selectName for the next name.
        1 -> message = Adapters.obj(TemplateAdapter5, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields must have been seen; a missing one throws at its !!.
    return Chat2(
      typename = _typename!!,
      message = message!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Chat2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // This is written second, after "__typename", matching the order of RESPONSE_NAMES.
    writer.name("message")
    Adapters.obj(TemplateAdapter5, false).toJson(writer, customScalarAdapters, value.message)
  }
}
