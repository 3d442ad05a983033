/*
 * Serializes and parses an EscalationLadder: two required strings, __typename and id, plus an
 * optional department object and an optional list of escalation levels. Nested values go through
 * NamedEntityAdapter2 and EscalationAdapter4, each wrapped with obj, nullable and list combinators
 * that mirror the Kotlin types. fromJson gathers whatever fields arrive, in any order, and
 * enforces only the required ones when it builds the result.
 */
package app.graphql.adapters

import app.graphql3.EscalationLadder
import app.graphql3.SiteDepartment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DepartmentAdapter4: Adapter<EscalationLadder> {
    val RESPONSE_NAMES = listOf("__typename", "id", "department", "escalationLevels")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationLadder) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("department")
        NamedEntityAdapter2.obj(
            false
        ).nullable().toJson(writer, customScalarAdapters, value.department)

        writer.name("escalationLevels")
        // Read the chain from the inside out: each element is an object that may be null, the
        // elements form a JSON array, and the whole array may itself be null, which gives
        // List<EscalationLevel?>?.
        EscalationAdapter4.obj(
            false
        ).nullable().list().nullable().toJson(writer, customScalarAdapters, value.escalationLevels)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLadder {
        var typename: String? = null
        var id: String? = null
        var department: SiteDepartment? = null
        var escalationLevels: List<app.graphql3.EscalationLevel?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> department = NamedEntityAdapter2.obj(
                    false
                ).nullable().fromJson(reader, customScalarAdapters)
                3 -> escalationLevels = EscalationAdapter4.obj(
                    false
                ).nullable().list().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // department and escalationLevels stay null when they are absent, while a missing
        // __typename or id throws.
        return EscalationLadder(
            __typename = typename!!,
            id = id!!,
            department = department,
            escalationLevels = escalationLevels
        )
    }

}
