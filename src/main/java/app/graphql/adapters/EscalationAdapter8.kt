/*
 * Converts an EscalationLadder2, a ladder with its department and its list of escalation levels,
 * between response JSON and Kotlin. Scalars go through StringAdapter, the department object
 * through IdNameAdapter and each level through EscalationAdapter9. These are wrapped so that the
 * department, the level list and each list element may be null. Only __typename and id are
 * required when reading.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql3.Department8
import app.graphql3.EscalationLadder2
import app.graphql3.EscalationLevelAlt as EscalationLevel2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object EscalationAdapter8 : Adapter<EscalationLadder2> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "department",
        "escalationLevels",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLadder2 {
        var __typename: String? = null
        var id: String? = null
        var department: Department8? = null
        var escalationLevels: List<EscalationLevel2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for department gives a null Department8 instead of an error, and a
                // missing field also leaves it null, since no !! is applied below.
                2 -> department = IdNameAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // Wrappers apply from the inside out: each element may be null, and then the array
                // itself may be null. For example, "escalationLevels": [null, {...}] gives a
                // two-item list whose first item is null.
                3 -> escalationLevels = EscalationAdapter9.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EscalationLadder2(
            __typename = __typename!!,
            id = id!!,
            department = department,
            escalationLevels = escalationLevels
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationLadder2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("department")
        IdNameAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.department)
        writer.name("escalationLevels")
        EscalationAdapter9.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.escalationLevels)
    }
}
