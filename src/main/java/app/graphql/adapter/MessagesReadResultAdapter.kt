/*
 * Parses and writes the messagesRead union with the same three-branch-plus-fallback layout as the
 * delivered adapter, but against its own field tables and ChatMessagesReadResult models. fromJson
 * delegates to readMessageOrChatResult and casts its Any result. toJson casts the value to
 * ChatsMessages, then writes __typename and, for the three named variants, one more string.
 * Nothing is stored between calls, and opening and closing the object is left to the caller.
 */
package app.graphql.adapter

import app.graphql.model.AsyncResponseMessagesRead
import app.graphql.model.ChatMessagesReadResult
import app.graphql.model.ChatsMessages
import app.graphql.model.ErrorMessageNotFoundMessagesRead
import app.graphql.model.ErrorNotMemberOfChatMessagesRead
import app.graphql.model.OtherMessagesRead
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

/**
 * The messagesRead result of SendReadReceipts (index 19 of OrganizationUnionAdapter): an error
 * with its message, an AsyncResponse with its requestId, or any other typename alone.
 */
object MessagesReadResultAdapter : Adapter<ChatMessagesReadResult> {
  /**
   * The cast throws ClassCastException unless the reader's result class is a
   * ChatMessagesReadResult.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesReadResult =
      readMessageOrChatResult(reader, customScalarAdapters) as ChatMessagesReadResult

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessagesReadResult) {
    // The value is cast to ChatsMessages before matching, so a value that is not a ChatsMessages
    // throws here. A ChatsMessages that matches none of the branches writes nothing.
    when (val v = value as ChatsMessages) {
      is ErrorMessageNotFoundMessagesRead -> {
        val v = (v as ErrorMessageNotFoundMessagesRead)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, v.message)
      }
      is ErrorNotMemberOfChatMessagesRead -> {
        val v = (v as ErrorNotMemberOfChatMessagesRead)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, v.message)
      }
      is AsyncResponseMessagesRead -> {
        val v = (v as AsyncResponseMessagesRead)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.typename)
        writer.name("requestId")
        StringAdapter.toJson(writer, customScalarAdapters, v.requestId)
      }
      is OtherMessagesRead -> {
        val v = (v as OtherMessagesRead)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.typename)
      }
    }
  }

  /**
   * Mirror of readMessageOrChatError for the MessagesRead result. It uses different field tables
   * and result classes, so edits to one are not copied to the other.
   */
  private fun readMessageOrChatResult(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    // Each named branch below can replace this typename with the __typename found at index 0 of
    // its table, and the fallback loop does the same.
    var typename = reader.readTypename()
    when (typename) {
      "NotMemberOfChat" -> {
        var message: String? = null
        while (true) {
          // Indices 0 and 1 of MessageStatusAltFields are stored. Any other result from
          // selectName, such as -1, stops the loop.
          when (reader.selectName(MessageStatusAltFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A missing field at index 1 makes message!! throw NullPointerException.
        return ErrorNotMemberOfChatMessagesRead(typename, message!!)
      }
      "MessageNotFound" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessageCodeFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ErrorMessageNotFoundMessagesRead(typename, message!!)
      }
      "AsyncResponse" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(RequestIdRefFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // Here index 1 of RequestIdRefFields holds the value that toJson later writes as
            // requestId, even though it is kept in a local called message.
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return AsyncResponseMessagesRead(typename, message!!)
      }
    }
    // Any typename other than the three above, for example "Chat", reads only index 0 of
    // TypenameScopeFields and becomes OtherMessagesRead("Chat").
    while (true) {
      when (reader.selectName(TypenameScopeFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherMessagesRead(typename)
  }
}
