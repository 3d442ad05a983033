/*
 * Reads a MessageFields JSON object into MessageFieldsMinimal through the companion's parse
 * function. parse matches each key to a slot in RESPONSE_FIELDS and fills a local variable for it.
 * It converts the enum strings and reads the nested sender with AttachmentWrapperAdapter. The
 * abstract class adds no members of its own, so callers go through the companion.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import app.graphql.types.MessagePriorityLookup
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

/** 
 * Parser for `MessageFields`.
 */
abstract class MessageFieldsParser : Adapter<MessageFieldsMinimal> {
  companion object {
      /**
       * The order of this list matters. selectName returns a position in it, and each when branch
       * in parse is keyed to that position. Inserting a name would shift every later branch.
       */
      val RESPONSE_FIELDS = listOf(
          "__typename",
      "id",
      "uniqueId",
      "message",
      "type",
      "priorityType",
      "sender",
      "dateCreated"
      )

      fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFieldsMinimal {
          var typename: String? = null
          var id: Int? = null
          var uniqueId: String? = null
          var message: String? = null
          var type: MessageType? = null
          var priority: MessagePriority? = null
          var sender: Sender? = null
          var dateCreated: String? = null
          // Keys can arrive in any order. The loop stops at the first result with no branch, such
          // as an unlisted key or the end of the object.
          loop@ while (true) {
              when (reader.selectName(RESPONSE_FIELDS)) {
                  0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                  2 -> uniqueId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> {
                      // nextString()!! fails if the value is JSON null. A string that matches no
                      // rawValue maps to UNKNOWN__ instead of failing, so a new server type still
                      // parses.
                      val rawType = reader.nextString()!!
                      type = MessageType.values().firstOrNull { it.rawValue ==  rawType } ?: MessageType.UNKNOWN__
                  }
                  5 -> {
                      val rawPriority = reader.nextString()!!
                      // Priority is converted by MessagePriorityLookup, not by the inline enum
                      // search used for type.
                      priority = MessagePriorityLookup.fromRawValue(rawPriority)
                  }
                  // AttachmentWrapperAdapter rewinds the reader after reading __typename, so the
                  // reader it receives must allow that. The true argument here differs from the
                  // false used for team members.
                  6 -> sender = Adapters.obj(AttachmentWrapperAdapter, true).fromJson(reader, customScalarAdapters)
                  7 -> dateCreated = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }
          // Every field except message is required. For example, a response without dateCreated
          // leaves that variable null, and its !! throws NullPointerException here.
          return MessageFieldsMinimal(typename!!, id!!, uniqueId!!, message, type!!, priority!!, sender!!, dateCreated!!)
      }
      
  }
}
