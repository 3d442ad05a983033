/*
 * Converts a chat between JSON and ChatSummary5, covering its member list, its unread counts and
 * the fields of a shared chat fragment. Its own four keys are handled directly. The fragment's
 * fields sit in the same JSON object and go to ChatFieldsAdapter, after the own fields when
 * writing, and by rewinding and reading the whole object again when parsing. Members are wrapped
 * with obj(true), the buffered form of the object adapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.fragment.ChatFieldsAdapter
import app.graphql3.Member5 as ChatMember
import app.graphql.adapters.ChatMemberAdapter.Companion.instance as ChatMemberAdapter
import app.graphql3.ChatSummary5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.write

public object ChatMembersDataAdapter : Adapter<ChatSummary5> {
  public val RESPONSE_KEYS = listOf("__typename", "members", "unreadStatMessages",
      "unreadUrgentMessages")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatSummary5
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("members")
    // members is required, and each element is a non-null member object written through the
    // buffered object adapter.
    ChatMemberAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.members)
    writer.name("unreadStatMessages")
    val unreadStatMessages = NullableIntAdapter
    // Both count lists may be null as a whole, and each entry in them may be null too.
    unreadStatMessages.list().nullable().toJson(writer, customScalarAdapters,
        value.unreadStatMessages)
    writer.name("unreadUrgentMessages")
    unreadStatMessages.list().nullable().toJson(writer, customScalarAdapters,
        value.unreadUrgentMessages)
    ChatFieldsAdapter.RESPONSE_NAMES
    // The fragment value is written after the own fields, into the same JSON object.
    ChatFieldsAdapter.write(writer, customScalarAdapters, value.chatFields)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatSummary5 {
    var typename: String? = null
    var members: List<ChatMember>? = null
    var unreadStatMessages: List<Int?>? = null
    var unreadUrgentMessages: List<Int?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each member object before its adapter reads it.
        1 -> members = ChatMemberAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        2 -> unreadStatMessages = NullableIntAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> unreadUrgentMessages = NullableIntAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> {
          // the remaining fields are read by the fragment adapter
          reader.rewind()
          // The loop gets here only when selectName returns -1 at the end of the object; the
          // rewind before it moves the reader back to the object's start, so the fragment adapter
          // sees every field, including the four already read.
          val chatFields = ChatFieldsAdapter.fromReader(reader,
              customScalarAdapters)
          // This loop has no break: the function returns from this branch, and a typename or
          // members missing from the JSON throws on !!.
          return ChatSummary5(
            typename = typename!!,
            members = members!!,
            unreadStatMessages = unreadStatMessages,
            unreadUrgentMessages = unreadUrgentMessages,
            chatFields = chatFields
          )
        }
      }
    }
  }
}
