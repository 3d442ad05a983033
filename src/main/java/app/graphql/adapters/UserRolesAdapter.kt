/*
 * Converts a schedule object into Schedule and back. It reads `__typename`, an integer id and a
 * roles array, and each array element is parsed by ShiftsAdapter2. RoleDetails is imported under
 * the alias Shifts, so the roles list holds RoleDetails values. The same adapter chain is used for
 * reading and writing, so both directions agree on the element format.
 */
package app.graphql.adapters

import app.graphql3.Schedule
import app.graphql3.RoleDetails as Shifts
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object UserRolesAdapter : Adapter<Schedule> {
    val RESPONSE_NAMES = listOf("__typename", "id", "roles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Schedule {
        var __typename: String? = null
        var id: Int? = null
        var roles: List<Shifts>? = null
        // Keys are matched by position: `__typename` is 0, id is 1 and roles is 2. Any other
        // selectName result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array element by element, each through ShiftsAdapter2
                // wrapped by obj(true), which asks for the element object to be buffered. An empty
                // array gives an empty list, and two objects give a two-item list in array order.
                2 -> roles = ShiftsAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three keys are required; a missing one makes !! throw, though an empty roles array
        // is accepted.
        return Schedule(
            __typename = __typename!!,
            id = id!!,
            roles = roles!!
        )
    }

    /**
     * roles is written with the same obj(true).list() chain used for reading, so the output array
     * has the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Schedule) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("roles")
        ShiftsAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.roles)
    }
}
