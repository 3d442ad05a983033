/*
 * Assembles a Channel from one object's __typename and the fields InviteAttemptsAdapter reads from
 * that object, stored as channelFields. The first loop picks out only __typename; rewind then lets
 * the fragment adapter see every key again, so the reader has to be a buffered, rewindable one.
 * toJson flattens both parts back into one object.
 */
package app.graphql.adapters

import app.graphql.fragment.InviteAttemptsAdapter
import app.graphql3.Channel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypedSummaryAdapter : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val channelFields = InviteAttemptsAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required and its absence makes `!!` throw; the value is stored as typename.
    return Channel(
      typename = __typename!!,
      channelFields = channelFields
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as Channel
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    InviteAttemptsAdapter.toJson(writer, customScalarAdapters, value.channelFields)
  }
}
