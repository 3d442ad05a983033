/*
 * Reads and writes an EscalationLadders value as the fields of one JSON object, parsing its
 * escalation levels one by one through EscalationLevelAdapter. On input the fields may arrive in
 * any order, and on output they are written in a fixed order. The caller must already have opened
 * the object.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

object EscalationPolicyAdapter : Adapter<EscalationLadders> {
    /**
     * Each name's position in this list is the index that fromJson's when branches match on.
     */
    private val RESPONSE_NAMES = listOf(
            "__typename",
            "id",
            "name",
            "escalationLevels"
    )

    /**
     * typename, id and name are required and are checked with non-null assertions after the loop,
     * so a missing one throws NullPointerException. escalationLevels may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLadders {
        var typename: String? = null
        var id: String? = null
        var name: String? = null
        var escalationLevels: List<EscalationLevel?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and each level in it may be null. Levels are read unbuffered
                // because EscalationLevelAdapter never rewinds.
                3 -> escalationLevels = Adapters.obj(EscalationLevelAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return EscalationLadders(
                __typename = typename!!,
                id = id!!,
                name = name!!,
                escalationLevels = escalationLevels
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationLadders) {
        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")

        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")

        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("escalationLevels")

        Adapters.obj(EscalationLevelAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.escalationLevels)
    }
}
