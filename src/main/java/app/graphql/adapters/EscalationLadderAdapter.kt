/*
 * Converts a Department2 to and from JSON: __typename and name as strings, id as an integer, and
 * an optional list of escalation ladders. The ladders use TypedValueAdapter wrapped with
 * obj(true), so each element object is buffered before the inner adapter reads it. fromJson fills
 * the four fields in whatever order they arrive and requires all of them except the list.
 */
package app.graphql.adapters

import app.graphql3.Department2
import app.graphql3.EscalationLadder4 as EscalationLadder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EscalationLadderAdapter: Adapter<Department2> {
    val RESPONSE_NAMES = listOf("__typename", "id", "name", "escalationLadders")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Department2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        // id is an Int here, unlike the string id in DepartmentAdapter4, so IntAdapter writes it
        // as a JSON number.
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("escalationLadders")
        TypedValueAdapter.obj(
            true
        ).nullable().list().nullable().toJson(writer, customScalarAdapters, value.escalationLadders)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Department2 {
        var typename: String? = null
        var id: Int? = null
        var name: String? = null
        var escalationLadders: List<EscalationLadder?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The cast only changes the static type to the EscalationLadder4 alias. Generic
                // element types are erased at runtime, so the elements are not checked at this
                // point.
                3 -> escalationLadders = TypedValueAdapter.obj(
                    true
                ).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<EscalationLadder?>?

                else -> break
            }
        }
        return Department2(
            typename = typename!!,
            id = id!!,
            name = name!!,
            escalationLadders = escalationLadders
        )
    }

}
