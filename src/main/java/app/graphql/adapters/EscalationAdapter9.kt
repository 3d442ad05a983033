/*
 * Maps an EscalationLevelAlt to and from a JSON object with "__typename", "id", "level" and
 * "escalationMembers". The strings go through StringAdapter, the level through IntAdapter and the
 * member array through ResultAdapter. fromJson collects each field into a nullable local as its
 * key appears, in any order, then builds the result, requiring all fields but escalationMembers.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.EscalationLevelAlt
import app.graphql3.EscalationMemberAlt
import app.graphql.adapter.read
import app.graphql.adapter.write

object EscalationAdapter9 : Adapter<EscalationLevelAlt> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "level", "escalationMembers")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EscalationLevelAlt)  {
        writer.name(RESPONSE_NAMES[0])
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name(RESPONSE_NAMES[1])
        StringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name(RESPONSE_NAMES[2])
        IntAdapter.write(writer, customScalarAdapters, value.level)
        writer.name(RESPONSE_NAMES[3])
        // obj(true) buffers each member object before ResultAdapter reads it, which lets
        // ResultAdapter rewind to the start of that object; the nullable()/list()/nullable() chain
        // permits a null array and null entries.
        ResultAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.escalationMembers)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EscalationLevelAlt {
        var __typename: String? = null
        var id: String? = null
        var level: Int? = null
        var escalationMembers: List<EscalationMemberAlt?>? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.read(reader, customScalarAdapters)
                1 -> id = StringAdapter.read(reader, customScalarAdapters)
                // IntAdapter reads a JSON number into level; a missing level leaves it null and
                // the !! below throws.
                2 -> level = IntAdapter.read(reader, customScalarAdapters)
                3 -> escalationMembers = ResultAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return EscalationLevelAlt(
                __typename = __typename!!,
                id = id!!,
                level = level!!,
                escalationMembers = escalationMembers,
        )
    }
}
