/*
 * Reads and writes a wrapper that holds a __typename and an optional messageTemplates object
 * decoded by MessageTemplateAdapter. The imports swap names: the type called MessageTemplates here
 * is app.graphql3.ChatMessageTemplates, and ChatMessageTemplates here is
 * app.graphql3.MessageTemplates.
 */
package app.graphql.adapters

import app.graphql.api.nullable
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql3.ChatMessageTemplates as MessageTemplates
import app.graphql3.MessageTemplates as ChatMessageTemplates
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageTemplatesAdapter2 : Adapter<MessageTemplates> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTemplates {
    var typename: String? = null
    var messageTemplates: ChatMessageTemplates? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // messageTemplates goes to the constructor without `!!`, so when it is absent it stays
        // null, unlike typename.
        1 -> messageTemplates = MessageTemplateAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return MessageTemplates(typename!!, messageTemplates)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTemplates) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("messageTemplates")
    // The same adapter chain as in fromJson is used, so encoding mirrors decoding.
    MessageTemplateAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.messageTemplates)
  }

  val RESPONSE_NAMES = listOf("__typename", "messageTemplates")
}
