/*
 * Converts a chat object with its message templates between JSON and ChatTemplates. fromJson scans
 * fields by their index in RESPONSE_NAMES and hands the nested templates object to
 * TemplateAdapter4 inside obj(false); toJson writes the same two fields in the same order.
 * ChatQueryAdapter3 uses this adapter for its chat field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.ChatTemplates
import app.graphql3.MessageTemplates3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

object ChatDetailsAdapter2 : Adapter<ChatTemplates> {
  /**
   * The order of this list fixes the indices that selectName returns and that the when branches
   * below match on.
   */
  val RESPONSE_NAMES = listOf("__typename", "messageTemplates")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatTemplates {
    var typename: String? = null
    var messageTemplates: MessageTemplates3? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) reads the nested templates object in a single pass, without buffering it.
        1 -> messageTemplates = TemplateAdapter4.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required: a response missing either one fails here with a
    // NullPointerException from !!.
    return ChatTemplates(
      typename = typename!!,
      messageTemplates = messageTemplates!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatTemplates) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("messageTemplates")
    TemplateAdapter4.obj(false).toJson(writer, customScalarAdapters, value.messageTemplates)

  }
}
