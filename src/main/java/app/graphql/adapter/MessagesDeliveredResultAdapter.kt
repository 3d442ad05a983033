/*
 * Converts one messagesDelivered union object from JSON into a typed result and back. fromJson
 * hands the reader to readMessageOrChatError, which picks a branch from the typename and loops
 * over that branch's field table until an unhandled index ends the loop. toJson matches the
 * value's class and writes __typename plus at most one more string. The object holds no state, and
 * neither method calls beginObject or endObject, so the caller must already be positioned inside
 * the JSON object.
 */
package app.graphql.adapter

import app.graphql.model.AsyncResponseMessagesDelivered
import app.graphql.model.ErrorMessageNotFoundMessagesDelivered
import app.graphql.model.ErrorNotMemberOfChatMessagesDelivered
import app.graphql.model.ErrorResult
import app.graphql.model.OtherMessagesDelivered
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

/**
 * The messagesDelivered result of SendDeliveryReceipts (index 18 of OrganizationUnionAdapter): an
 * error with its message, an AsyncResponse with its requestId, or any other typename alone.
 */
object MessagesDeliveredResultAdapter : Adapter<ErrorResult> {
  /**
   * readMessageOrChatError returns Any, so this cast throws ClassCastException if it ever returns
   * a class that is not an ErrorResult.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorResult =
      readMessageOrChatError(reader, customScalarAdapters) as ErrorResult

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorResult) {
    // This is a statement when with no else, so a value matching none of the four branches writes
    // no fields at all.
    when (val v = value as ErrorResult) {
      is ErrorMessageNotFoundMessagesDelivered -> {
        val v = (v as ErrorMessageNotFoundMessagesDelivered)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, v.message)
      }
      is ErrorNotMemberOfChatMessagesDelivered -> {
        val v = (v as ErrorNotMemberOfChatMessagesDelivered)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, v.message)
      }
      is AsyncResponseMessagesDelivered -> {
        // This variant carries requestId where the two error variants beside it carry message.
        val v = (v as AsyncResponseMessagesDelivered)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
        writer.name("requestId")
        StringAdapter.toJson(writer, customScalarAdapters, v.requestId)
      }
      is OtherMessagesDelivered -> {
        val v = (v as OtherMessagesDelivered)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.typename)
      }
    }
  }

  /**
   * A MessagesDelivered result is either one of three typed variants, each carrying a required
   * message string, or a fallback that holds only the typename.
   */
  private fun readMessageOrChatError(reader: JsonReader, customScalarAdapters:
      CustomScalarAdapters): Any {
    // The typename picks the branch. Each field loop below overwrites it when it reads index 0 of
    // its table, so the model keeps the last __typename value seen.
    var typename = reader.readTypename()
    when (typename) {
      "NotMemberOfChat" -> {
        var message: String? = null
        while (true) {
          // selectName gives the position of the next field name within
          // MessageBodyFields.RESPONSE_NAMES. Positions 0 and 1 are stored, and any other result,
          // such as -1, ends the loop.
          when (reader.selectName(MessageBodyFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // If no field at index 1 was read, message!! throws NullPointerException and the whole
        // parse fails instead of returning a partial object.
        return ErrorNotMemberOfChatMessagesDelivered(typename, message!!)
      }
      "MessageNotFound" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(MessageHeaderFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ErrorMessageNotFoundMessagesDelivered(typename, message!!)
      }
      "AsyncResponse" -> {
        var message: String? = null
        while (true) {
          when (reader.selectName(RequestIdFields.RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // The local is named message, but the value read at index 1 of RequestIdFields becomes
            // the second constructor argument, and toJson writes that argument back under
            // requestId.
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return AsyncResponseMessagesDelivered(typename, message!!)
      }
    }
    // Fallback for any other typename. Only the typename field is read, so new union members on
    // the server do not break parsing.
    while (true) {
      // Example: typename "Chat" matches no branch, so only index 0 is kept and the result is
      // OtherMessagesDelivered("Chat").
      when (reader.selectName(TypenameContainerFields.RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OtherMessagesDelivered(typename)
  }
}
