/*
 * Maps a response object whose only read field is "archivedChats" to ArchivedChatsData and back,
 * handing the nested object to ChatsAdapter2 in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.obj
import app.graphql3.ArchivedChats
import app.graphql3.ArchivedChatsData
import app.graphql.adapter.Adapters

object ArchivedChatsAdapter : JsonAdapter<ArchivedChatsData> {
  val RESPONSE_NAMES = listOf("archivedChats")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArchivedChatsData {
    var archivedChats: ArchivedChats? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName skips names it does not list and returns -1 when the object ends, which is
        // what breaks the loop.
        0 -> archivedChats = Adapters.obj(ChatsAdapter2, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field leaves null here, so !! throws rather than returning a partial result.
    return ArchivedChatsData(
      archivedChats = archivedChats!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ArchivedChatsData
  ) {
    writer.name("archivedChats")
    Adapters.obj(ChatsAdapter2, false).toJson(writer, customScalarAdapters, value.archivedChats)
  }
}
