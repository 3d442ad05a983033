/*
 * Converts the ActiveEscalation object to and from JSON. fromJson collects eight fields by name,
 * hands nested objects to other adapters, and then builds the object. The __typename, id, type,
 * state and chat fields are required, while message, escalationLadder and activatedLevel may be
 * null. toJson writes the same eight names in RESPONSE_NAMES order, using the matching adapter for
 * each.
 */
package app.graphql.adapters

import app.graphql.api.nullable
import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql3.ActiveEscalation
import app.graphql3.ActivatedLevel
import app.graphql3.ChatMessage
import app.graphql3.ChatSummary
import app.graphql3.EscalationLadder5
import app.graphql.adapters.ChatMessageWithSenderAdapter as MessageAdapter
import app.graphql.adapters.NodeAdapter as ChatAdapter
import app.graphql.adapters.OrganizationDepartmentAdapter as EscalationLadderAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.EscalationType

object EscalationDetailsAdapter2 : Adapter<ActiveEscalation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveEscalation {
    var __typename: String? = null
    var id: Int? = null
    var type: EscalationType? = null
    var state: String? = null
    var message: ChatMessage? = null
    var chat: ChatSummary? = null
    var escalationLadder: EscalationLadder5? = null
    var activatedLevel: ActivatedLevel? = null

    loop@ while (true) {
      // The branch number is the field's index in RESPONSE_NAMES, so the list and these branches
      // must be reordered together.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        // The result of nextString is forced non-null with `!!` before safeValueOf maps it to an
        // EscalationType.
        2 -> type = EscalationType.safeValueOf(reader.nextString()!!)
        3 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> message = MessageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        5 -> chat = ChatAdapter.obj(true).fromJson(reader, customScalarAdapters)
        6 -> escalationLadder = EscalationLadderAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        // activatedLevel is decoded by EscalationMembersAdapter, which rewinds the reader over
        // this nested object to read its fragment fields.
        7 -> activatedLevel = EscalationMembersAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // message, escalationLadder and activatedLevel are passed as they are, so they stay null when
    // missing, while the other five throw NullPointerException through `!!` if absent.
    return ActiveEscalation(__typename!!, id!!, type!!, state!!, message, chat!!, escalationLadder, activatedLevel)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveEscalation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("type")
    // type is written as its rawValue string, which is the form fromJson reads back with
    // nextString.
    writer.value(value.type.rawValue)

    writer.name("state")
    StringAdapter.toJson(writer, customScalarAdapters, value.state)

    writer.name("message")
    MessageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.message)

    writer.name("chat")
    ChatAdapter.obj(true).toJson(writer, customScalarAdapters, value.chat)

    writer.name("escalationLadder")
    EscalationLadderAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.escalationLadder)

    writer.name("activatedLevel")
    EscalationMembersAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.activatedLevel)
  }

  val RESPONSE_NAMES = listOf("__typename", "id", "type", "state", "message", "chat", "escalationLadder", "activatedLevel")
}
