/*
 * Converts Escalation4 to and from a JSON object with ten fields. Only __typename, id, type and
 * state are required. The other six may be JSON null or absent, and either way they reach the
 * model as null. Nested values are delegated to other adapters. Those wrapped in obj(true) are
 * buffered, so the inner adapter can read its object more than once. Those wrapped in obj() are
 * streamed directly.
 */
package app.graphql.adapters

import app.graphql3.ActivatedLevel2
import app.graphql3.EndedByUser
import app.graphql3.EscalatedUser2
import app.graphql3.Escalation4
import app.graphql3.EscalationLadder6
import app.graphql3.Message4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.EscalationType

object EscalationDetailsAdapter : Adapter<Escalation4> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Escalation4) {
        writer.name("__typename")
        // The __typename key is filled from the typeName property, so the key and the property
        // name differ here.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("state")
        StringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("endedBy")
        // nullable() writes JSON null for a null endedBy, and on reading it returns null without
        // calling OwnerAdapter.
        OwnerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.endedBy)
        writer.name("endedAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endedAt)
        writer.name("message")
        MessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.message)
        writer.name("escalationLadder")
        DepartmentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.escalationLadder)
        writer.name("escalatedUsers")
        // The wrapper order fixes the shape: each element may be null (inner nullable), and the
        // whole list may be null (outer nullable). obj(true) is needed because NamedObjectAdapter
        // rewinds over each element object.
        NamedObjectAdapter.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.escalatedUsers)
        writer.name("activatedLevel")
        FragmentTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.activatedLevel)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Escalation4 {

        var typeName: kotlin.String? = null
        var id: kotlin.Int? = null
        var type: EscalationType? = null
        var state: kotlin.String? = null
        var endedBy: EndedByUser? = null
        var endedAt: kotlin.String? = null
        var message: Message4? = null
        var escalationLadder: EscalationLadder6? = null
        var escalatedUsers: List<EscalatedUser2?>? = null
        var activatedLevel: ActivatedLevel2? = null

        while (true) {
            // Each branch number is the position of the key in RESPONSE_NAMES. For example,
            // "state" is at index 3 and so lands in branch 3.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val __enumValue = reader.nextString()!!
                    // An unknown raw value maps to UNKNOWN__, so an unexpected type string does
                    // not abort the whole escalation.
                    type = EscalationType.entries.find { it.rawValue == __enumValue } ?: EscalationType.UNKNOWN__
                }

                3 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> endedBy = OwnerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> endedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> message = MessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> escalationLadder = DepartmentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // This must use the same wrapper chain as toJson, so that a list written here can
                // be read back in the same shape.
                8 -> escalatedUsers = NamedObjectAdapter.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)

                9 -> activatedLevel = FragmentTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only the first four !! can throw. A missing optional key and an explicit JSON null both
        // leave the variable null.
        return Escalation4(
            typeName = typeName!!,
            id = id!!,
            type = type!!,
            state = state!!,
            endedBy = endedBy,
            endedAt = endedAt,
            message = message,
            escalationLadder = escalationLadder,
            escalatedUsers = escalatedUsers,
            activatedLevel = activatedLevel
        )
    }

    /**
     * Adding or reordering a name here shifts the indices that the when branches in fromJson
     * depend on.
     */
    private val RESPONSE_NAMES =
        listOf("__typename", "id", "type", "state", "endedBy", "endedAt", "message", "escalationLadder", "escalatedUsers", "activatedLevel")
}
