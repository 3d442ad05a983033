/*
 * Reads and writes an EscalationCancel from a twelve-field escalation object, sending each field
 * to its own adapter. Strings and ints use the Apollo scalar adapters, the type maps to
 * EscalationType by raw value, endedAt goes through DateAdapter, and nested objects and lists use
 * adapters built with adapterOf, nullable and list. fromJson accepts the fields in any order and
 * checks the required ones only when it builds the result, while toJson writes all twelve in
 * RESPONSE_NAMES order. activatedLevel goes through TypenameAdapter, which rereads the same object
 * for its fragment fields.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import com.melvedor.drarolio.api.v1.auth.type.EscalationType
import app.graphql3.ActivatedLevel4
import app.graphql3.ChatSummary6
import app.graphql3.EndedBy2
import app.graphql3.EscalationCancel
import app.graphql3.EscalationLadder2
import app.graphql3.EscalatedUser as Item
import app.graphql3.ActivatedLevel1 as TypedItem
import util.collections.ListUtils

object EscalationAdapter5 : JsonAdapter<EscalationCancel> {

    /**
     * Each trailing number is that name's index, and it must equal the when branch that reads the
     * name in fromJson.
     */
    val RESPONSE_NAMES = ListUtils.of("__typename", // 0
            "id", // 1
            "type", // 2
            "state", // 3
            "startingLevel",// 4
            "endedBy",// 5
            "endedAt", // 6
            "chat",// 7
            "escalationLadder",// 8
            "escalatedUsers",// 9
            "activatedLevel",// 10
            "activatedLevels"// 11
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationCancel {
        var _typename: String? = null
        var _id: Int? = null
        var _type: EscalationType? = null
        var _state: String? = null
        var _startingLevel: Int? = null
        var _endedBy: EndedBy2? = null
        var _endedAt: String? = null
        var _chat: ChatSummary6? = null
        var _escalationLadder: EscalationLadder2? = null
        // Both the list and its entries may be null, matching the nullable(list(nullable(...)))
        // adapter in branch 9.
        var _escalatedUsers: List<Item?>? = null

        var _activatedLevel: ActivatedLevel4? = null
        // Unlike escalatedUsers, this list and its entries are non-null, and the field is required
        // when the result is built.
        var _activatedLevels: List<TypedItem>? = null

        // The label lets the else branch leave the while loop from inside the when.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // Matched by raw value; unrecognised values become UNKNOWN__.
                    _type = EscalationType.safeValueOf(reader.nextString()!!)
                }

                3 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _startingLevel = IntAdapter.fromJson(reader, customScalarAdapters)

                5 -> _endedBy =
                        nullable(adapterOf(ThreadAdapter, true)).fromJson(reader, customScalarAdapters)
                6 -> _endedAt = DateAdapter.fromJson(reader, customScalarAdapters)
                7 -> _chat = adapterOf(ChatAdapter7, false).fromJson(reader, customScalarAdapters)
                8 -> _escalationLadder = nullable(adapterOf(EscalationAdapter8, false)).fromJson(reader, customScalarAdapters)

                // For example, a two-entry array whose second entry is null gives a two-entry list
                // with a null second item, and a JSON null gives a null list.
                9 -> _escalatedUsers = nullable(list(nullable(adapterOf(ItemAdapter, true)))).fromJson(reader, customScalarAdapters)

                // TypenameAdapter reads __typename, then rewinds and reads the same object again
                // with ActivatedLevelFieldsAdapter.
                10 -> _activatedLevel = nullable(adapterOf(TypenameAdapter, true)).fromJson(reader, customScalarAdapters)
                11 -> _activatedLevels = list(adapterOf(TypedItemAdapter, true)).fromJson(reader, customScalarAdapters)


                else -> break@loop
            }
        }



        // Seven fields are required (typename, id, type, state, startingLevel, chat,
        // activatedLevels) and throw NullPointerException via !! when absent. The other five stay
        // null when they are missing.
        return EscalationCancel(
                typename = _typename!!,
                id = _id!!,
                type = _type!!,
                state = _state!!,
                startingLevel = _startingLevel!!,
                endedBy = _endedBy,
                endedAt = _endedAt,
                chat = _chat!!,
                escalationLadder = _escalationLadder,
                escalatedUsers = _escalatedUsers,
                activatedLevel = _activatedLevel,
                activatedLevels = _activatedLevels!!

        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationCancel) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("type")
        writer.value(value.type.rawValue)

        writer.name("state")
        StringAdapter.toJson(writer, customScalarAdapters, value.state)


        writer.name("startingLevel")
        IntAdapter.toJson(writer, customScalarAdapters, value.startingLevel)

        // Every name is written even when its value is null, and each nullable wrapper decides how
        // the null is written.
        writer.name("endedBy")
        nullable(adapterOf(ThreadAdapter, true)).toJson(writer, customScalarAdapters, value.endedBy)

        writer.name("endedAt")
        DateAdapter.toJson(writer, customScalarAdapters, value.endedAt)

        writer.name("chat")
        adapterOf(ChatAdapter7, false).toJson(writer, customScalarAdapters, value.chat)


        writer.name("escalationLadder")
        nullable(adapterOf(EscalationAdapter8, false)).toJson(writer, customScalarAdapters, value.escalationLadder)

        writer.name("escalatedUsers")
        nullable(list(nullable(adapterOf(ItemAdapter, true)))).toJson(writer, customScalarAdapters, value.escalatedUsers)

        writer.name("activatedLevel")
        nullable(adapterOf(TypenameAdapter, true)).toJson(writer, customScalarAdapters, value.activatedLevel)



        writer.name("activatedLevels")
        // activatedLevels is non-null, so list is used without a nullable wrapper, matching branch
        // 11.
        list(adapterOf(TypedItemAdapter, true)).toJson(writer, customScalarAdapters, value.activatedLevels)

    }
}
