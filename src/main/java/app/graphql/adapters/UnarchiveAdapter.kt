/*
 * Turns an object with __typename and unarchive into a Chat and writes it back under those keys.
 * The unarchive sub-object is read and written by ChatSummaryAdapter2 inside an obj() wrapper,
 * which handles that object's braces. selectName lets the two keys come in any order, while output
 * always begins with __typename.
 */
package app.graphql.adapters

import app.graphql3.Chat
import app.graphql3.Unarchive
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UnarchiveAdapter : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename",
      "unarchive")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    var unarchive: Unarchive? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> unarchive = ChatSummaryAdapter2.obj().fromJson(reader, customScalarAdapters) as Unarchive
        else -> break@loop
      }
    }
    // Both keys are required; `!!` throws when either is missing.
    return Chat(
      __typename = __typename!!,
      unarchive = unarchive!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as Chat
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("unarchive")
    ChatSummaryAdapter2.obj().toJson(writer, customScalarAdapters, value.unarchive)
  }
}
