/*
 * Converts chat objects between JSON and two models. ChatDataAdapter reads a chat's members and
 * escalation itself and hands the remaining fields to a fragment adapter. ChatAdapter6 wraps a
 * single required chat field that ArchiveAdapter parses. ChatDataAdapter reads its own fields,
 * then rewinds so the fragment adapter can reparse the same object, so it needs a buffered reader
 * such as the one obj(true) gives in ChatQueryAdapter.
 */
package app.graphql.adapters

import app.graphql.fragment.ChatFieldsWithoutMessagesAdapter
import app.graphql3.ChatDetails2
import app.graphql3.Escalation4
import app.graphql3.Member4 as PrivilegeDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.ChatArchive
import app.graphql3.ChatData6

internal object ChatDataAdapter : Adapter<ChatDetails2> {

  /**
   * The position of each name in this list is the index selectName returns, so the order must
   * match the when branches below.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "members", "escalation")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ChatDetails2 {
    var typeName: String? = null
    var members: List<PrivilegeDetails>? = null
    var escalation: Escalation4? = null


    // Runs until selectName returns no index from the list, which ends the read of this object's
    // own fields.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // Members are required, and each element is read through a buffered object wrapper.
        1 -> members = PrivilegeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        // A JSON null gives a null escalation, and a present escalation is read as an unbuffered
        // object.
        2 -> escalation = EscalationDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val chatFields = reader.run {
      ChatFieldsWithoutMessagesAdapter.fromJson(this, customScalarAdapters)
    }


    // The !! checks throw if __typename or members never appeared in the object.
    return ChatDetails2(
      __typename = typeName!!,
      members = members!!,
      escalation = escalation,chatFieldsWithoutMessages = chatFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatDetails2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("members")
    PrivilegeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.members)

    writer.name("escalation")
    EscalationDetailsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.escalation)

    // The fragment's fields are written into the same object after escalation, with no object
    // boundary of their own.
    ChatFieldsWithoutMessagesAdapter.toJson(writer, customScalarAdapters, value.chatFieldsWithoutMessages)

  }
}

object ChatAdapter6: Adapter<ChatData6> {

    val RESPONSE_NAMES = listOf("chat")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatData6
    ) {

        writer.name("chat")
        ArchiveAdapter.obj(
            false
        ).toJson(writer, customScalarAdapters, value.chat)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatData6 {
        var chat: ChatArchive? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chat = ArchiveAdapter.obj(
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if the object had no chat field.
        return ChatData6(
            chat = chat!!
        )
    }
}
