/*
 * Maps a JSON escalation object to and from an Acknowledge value across ten fields, from
 * __typename through activatedLevel. fromJson accepts the listed fields in any order into nullable
 * locals and hands nested objects to ProfileWrapperAdapter2, ChatMessageAdapter3,
 * DepartmentAdapter8, SettingsWrapperAdapter and ExtraFieldsAdapter. It requires __typename, id,
 * type and state when it builds the model. toJson writes all ten names in list order with the same
 * nested adapters and wrappers, so its output has the shape fromJson reads.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.Acknowledge
import app.graphql3.ActivatedLevel3
import app.graphql3.EndedBy
import app.graphql3.EscalationLadder7
import app.graphql3.Message5
import app.graphql3.EscalatedUser3 as SettingsWrapper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.EscalationType
import app.graphql.adapter.Adapters
import app.graphql.adapter.read
import app.graphql.adapter.write

object EscalationAdapter6 : Adapter<Acknowledge> {
    /**
     * Positions here are the indexes handled in fromJson's when; inserting a name shifts every
     * later branch.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "type", "state", "endedBy",
            "endedAt", "message", "escalationLadder", "escalatedUsers", "activatedLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Acknowledge {
        var __typename: String? = null
        var id: Int? = null
        var type: EscalationType? = null
        var state: String? = null
        var endedBy: EndedBy? = null
        var endedAt: String? = null
        var message: Message5? = null
        var escalationLadder: EscalationLadder7? = null
        var escalatedUsers: List<SettingsWrapper?>? = null
        var activatedLevel: ActivatedLevel3? = null

        while (true) {
            // Any index outside 0 to 9 ends the loop, and every field not yet seen keeps its null
            // default.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> id = Adapters.IntAdapter.read(reader, customScalarAdapters)
                2 -> {
                    // type is taken as a raw string and converted with EscalationType.safeValueOf
                    // rather than through an Adapters entry; the !! makes a null string throw.
                    val rawValue = reader.nextString()!!
                    type = EscalationType.safeValueOf(rawValue)
                }
                3 -> state = Adapters.StringAdapter.read(reader, customScalarAdapters)
                // endedBy, escalatedUsers and activatedLevel pass true to Adapters.typed, while
                // message and escalationLadder pass false; toJson uses the same flag for each
                // field.
                4 -> endedBy = Adapters.nullable(Adapters.typed(ProfileWrapperAdapter2, true)).read(reader, customScalarAdapters)
                5 -> endedAt = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                6 -> message = Adapters.nullable(Adapters.typed(ChatMessageAdapter3, false)).read(reader, customScalarAdapters)
                7 -> escalationLadder = Adapters.nullable(Adapters.typed(DepartmentAdapter8, false)).read(reader, customScalarAdapters)
                // escalatedUsers is nullable at two levels: the list itself may be null and so may
                // each element, matching List<SettingsWrapper?>?.
                8 -> escalatedUsers = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.typed(SettingsWrapperAdapter, true)))).read(reader, customScalarAdapters)
                9 -> activatedLevel = Adapters.nullable(Adapters.typed(ExtraFieldsAdapter, true)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: a payload with only __typename, id, type and state yields an Acknowledge whose
        // six other fields are null; a payload without state throws at state!!.
        return Acknowledge(
            typename = __typename!!,
            id = id!!,
            type = type!!,
            state = state!!,
            endedBy = endedBy,
            endedAt = endedAt,
            message = message,
            escalationLadder = escalationLadder,
            escalatedUsers = escalatedUsers,
            activatedLevel = activatedLevel,
        )
    }

    /**
     * Writing fields in RESPONSE_NAMES order keeps the output in the same layout that fromJson's
     * index mapping expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Acknowledge) {
        writer.name("__typename")
        // Calls the Apollo StringAdapter directly instead of going through Adapters, and writes
        // the value from the model's typename property.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        Adapters.IntAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("state")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.state)
        writer.name("endedBy")
        Adapters.nullable(Adapters.typed(ProfileWrapperAdapter2, true)).write(writer, customScalarAdapters, value.endedBy)
        writer.name("endedAt")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.endedAt)
        writer.name("message")
        Adapters.nullable(Adapters.typed(ChatMessageAdapter3, false)).write(writer, customScalarAdapters, value.message)
        writer.name("escalationLadder")
        Adapters.nullable(Adapters.typed(DepartmentAdapter8, false)).write(writer, customScalarAdapters, value.escalationLadder)
        writer.name("escalatedUsers")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.typed(SettingsWrapperAdapter, true)))).write(writer, customScalarAdapters, value.escalatedUsers)
        writer.name("activatedLevel")
        Adapters.nullable(Adapters.typed(ExtraFieldsAdapter, true)).write(writer, customScalarAdapters, value.activatedLevel)
    }
}
