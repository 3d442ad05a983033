/*
 * Converts an active escalation with fourteen fields between JSON and ActiveEscalation2. Scalars
 * go through Apollo's built-in adapters or DateTimeAdapter, and the type enum is mapped by raw
 * value. Nested objects such as the chat, message and escalation ladder are handed to their own
 * adapters. fromJson fills one local per field in whatever order keys arrive and builds the result
 * once the loop ends; toJson writes every field back, nulls included, in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.nullable
import app.graphql3.ActiveEscalation2
import app.graphql3.ActivatedBy2
import app.graphql3.ActivatedLevelData
import app.graphql3.ActivatedLevelsRef
import app.graphql3.ChatFieldsContainer
import app.graphql3.EndedByUser as EndedByUser2
import app.graphql3.EscalatedUser
import app.graphql3.EscalationLadder
import app.graphql3.Message2
import app.graphql.adapters.ItemAdapter as EscalatedUserAdapter
import com.melvedor.drarolio.api.v1.auth.type.EscalationType
import graphql.api.Adapters.DateTimeAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EscalationAdapter3 : Adapter<ActiveEscalation2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveEscalation2 {
        var typename: String? = null
        var id: Int? = null
        var type: EscalationType? = null
        var state: String? = null
        var startingLevel: Int? = null
        var activatedBy: ActivatedBy2? = null
        var endedBy: EndedByUser2? = null
        var endedAt: String? = null
        var message: Message2? = null
        var chat: ChatFieldsContainer? = null
        var escalationLadder: EscalationLadder? = null
        var escalatedUsers: List<EscalatedUser?>? = null
        var activatedLevel: ActivatedLevelData? = null
        var activatedLevels: List<ActivatedLevelsRef>? = null
        while (true) {
            // The branch number is the key's position in RESPONSE_NAMES; inserting a name in the
            // middle of that list shifts every later branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The value is read as a raw string rather than through an adapter; a null
                    // result is rejected by the !!.
                    val __type = reader.nextString()!!
                    // Unrecognised raw values fall back to UNKNOWN__
                    type = EscalationType.values().find { it.rawValue == __type } ?: EscalationType.UNKNOWN__
                }
                3 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> startingLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> activatedBy = IdAdapter.notNull(false).fromJson(reader, customScalarAdapters)
                // endedBy, like message, escalationLadder and activatedLevel, adds nullable(), so
                // a JSON null is accepted and stored as null.
                6 -> endedBy = TypenameValueAdapter.notNull(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> endedAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
                8 -> message = MessageAdapter3.notNull(false).nullable().fromJson(reader, customScalarAdapters)
                9 -> chat = ChatAdapter4.notNull(true).fromJson(reader, customScalarAdapters)
                10 -> escalationLadder = DepartmentAdapter4.notNull(false).nullable().fromJson(reader, customScalarAdapters)
                // Two nullable() layers: the inner one lets each user be null and the outer one
                // lets the whole list be null, giving List<EscalatedUser?>?. For example [u1,
                // null] keeps its null entry.
                11 -> escalatedUsers = EscalatedUserAdapter.notNull(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                12 -> activatedLevel = ChatSummaryAdapter.notNull(true).nullable().fromJson(reader, customScalarAdapters)
                // activatedLevels has no nullable() at either level, so the list and every entry
                // must be present.
                13 -> activatedLevels = RefAdapter.notNull(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Eight fields are asserted with !! and throw if absent; the other six are passed through
        // and may be null. Example: a response without message gives message = null, while one
        // without state throws.
        return ActiveEscalation2(typename!!, id!!, type!!, state!!, startingLevel!!, activatedBy!!, endedBy, endedAt, message, chat!!, escalationLadder, escalatedUsers, activatedLevel, activatedLevels!!)
    }

    /**
     * Fields are written without beginObject or endObject, so the caller must already have an
     * object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveEscalation2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("type")
        // Written from the enum's rawValue, so a value that fell back to UNKNOWN__ goes out as
        // UNKNOWN__'s raw value rather than the string that was read.
        writer.value(value.type.rawValue)

        writer.name("state")
        StringAdapter.toJson(writer, customScalarAdapters, value.state)

        writer.name("startingLevel")
        IntAdapter.toJson(writer, customScalarAdapters, value.startingLevel)

        writer.name("activatedBy")
        (IdAdapter.notNull(false)).toJson(writer, customScalarAdapters, value.activatedBy)

        writer.name("endedBy")
        // Null optional fields are still written, as the name followed by a JSON null from the
        // nullable() wrapper.
        TypenameValueAdapter.notNull(true).nullable().toJson(writer, customScalarAdapters, value.endedBy)

        writer.name("endedAt")
        DateTimeAdapter.toJson(writer, customScalarAdapters, value.endedAt)

        writer.name("message")
        MessageAdapter3.notNull(false).nullable().toJson(writer, customScalarAdapters, value.message)

        writer.name("chat")
        (ChatAdapter4.notNull(true)).toJson(writer, customScalarAdapters, value.chat)

        writer.name("escalationLadder")
        DepartmentAdapter4.notNull(false).nullable().toJson(writer, customScalarAdapters, value.escalationLadder)

        writer.name("escalatedUsers")
        EscalatedUserAdapter.notNull(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.escalatedUsers)

        writer.name("activatedLevel")
        ChatSummaryAdapter.notNull(true).nullable().toJson(writer, customScalarAdapters, value.activatedLevel)

        writer.name("activatedLevels")
        (RefAdapter.notNull(true).list()).toJson(writer, customScalarAdapters, value.activatedLevels)
    }

    /**
     * The order of this list defines the branch numbers in fromJson; for example, index 9 is chat.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "state", "startingLevel", "activatedBy", "endedBy", "endedAt", "message", "chat", "escalationLadder", "escalatedUsers", "activatedLevel", "activatedLevels")
}
