/*
 * Reads and writes ChatWithEditTitle from an object carrying "__typename" and an "editTitle"
 * object, which IdTitleAdapter converts. It is the nested adapter that ChatEditTitleQueryAdapter
 * uses for "chat".
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.obj
import app.graphql3.ChatWithEditTitle
import app.graphql3.EditTitleResult
import app.graphql.adapter.Adapters

object EditTitleResultAdapter : JsonAdapter<ChatWithEditTitle> {
  val RESPONSE_NAMES = listOf("__typename", "editTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatWithEditTitle {
    var _typename: String? = null
    var editTitle: EditTitleResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Branch numbers follow RESPONSE_NAMES, where 0 is "__typename" and 1 is "editTitle", so
        // the list and these branches must change together.
        1 -> editTitle = Adapters.obj(IdTitleAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are mandatory; a response lacking either throws at its !!.
    return ChatWithEditTitle(
      __typename = _typename!!,
      editTitle = editTitle!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatWithEditTitle
  ) {
    // Fields are written in list order, while reading accepts them in any order.
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("editTitle")
    Adapters.obj(IdTitleAdapter, false).toJson(writer, customScalarAdapters, value.editTitle)
  }
}
