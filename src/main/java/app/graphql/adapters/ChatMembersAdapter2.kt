/*
 * Builds ChatDetails in two passes over one JSON object. The loop picks out "__typename",
 * "members" and the two unread lists, and then the reader is rewound so ChatFieldsAdapter can read
 * the fragment's fields from the same object. Writing mirrors this: it emits the four named fields
 * and then lets the fragment add its own pairs to the same open object. Because of the rewind, the
 * reader passed in must be able to return to the start of this object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.fragment.ChatFieldsAdapter
import app.graphql.fragment.ChatFields
import app.graphql3.ChatDetails
import app.graphql3.ChatMember as MemberStatus
import app.graphql.adapter.Adapters
import app.graphql.adapter.write

object ChatMembersAdapter2 : JsonAdapter<ChatDetails> {
  val RESPONSE_NAMES = listOf("__typename", "members", "unreadStatMessages", "unreadUrgentMessages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatDetails {
    var _typename: String? = null
    var members: List<MemberStatus>? = null
    var unreadStatMessages: List<Any?>? = null
    var unreadUrgentMessages: List<Any?>? = null
    var chatFields: ChatFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> members = Adapters.obj(MemberStatusAdapter, true).list().fromJson(reader, customScalarAdapters)
        // The unread lists are nullable: an absent or null field leaves the variable null, and
        // list items may be any JSON value, including null.
        2 -> unreadStatMessages = Adapters.NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        3 -> unreadUrgentMessages = Adapters.NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> {
          // we are in a fragment
          break
        }
      }
    }
    // Without rewinding, the fragment reader would start where the loop stopped, at the end of the
    // object, and would find none of its fields.
    reader.rewind()
    chatFields = ChatFieldsAdapter.fromReader(reader, customScalarAdapters)

    // members, __typename and chatFields are required and throw through !! when missing; the two
    // unread lists pass through as null.
    return ChatDetails(
      __typename = _typename!!,
      members = members!!,
      unreadStatMessages = unreadStatMessages,
      unreadUrgentMessages = unreadUrgentMessages,
      chatFields = chatFields!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatDetails
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("members")
    Adapters.obj(MemberStatusAdapter, true).list().toJson(writer, customScalarAdapters, value.members)

    writer.name("unreadStatMessages")
    Adapters.NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.unreadStatMessages)

    writer.name("unreadUrgentMessages")
    Adapters.NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.unreadUrgentMessages)

    ChatFieldsAdapter.write(writer, customScalarAdapters, value.chatFields)
  }
}
