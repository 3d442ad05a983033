/*
 * Converts Team3, a team with an integer id, a name, a TeamType and a list of members, between
 * response JSON and Kotlin. Scalars use the built-in String and Int adapters, the type goes as its
 * raw string, and each member object goes through UserRoleAdapter2 inside a non-nullable list.
 * Every field is required when reading.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.Member as Member2
import app.graphql3.Team3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.TeamType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TeamAdapter2 : Adapter<Team3> {

    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "name",
        "type",
        "members",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team3 {
        var __typename: String? = null
        var id: Int? = null
        var name: String? = null
        var type: TeamType? = null
        var members: List<Member2>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // type is read straight from the reader as a string and mapped with
                // TeamType.safeValueOf instead of through an adapter. toJson writes it back from
                // rawValue.
                3 -> type = TeamType.safeValueOf(reader.nextString()!!)
                // list() without nullable() means neither the array nor any member in it may be
                // JSON null.
                4 -> members = UserRoleAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Team3(
            __typename = __typename!!,
            id = id!!,
            name = name!!,
            type = type!!,
            members = members!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Team3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("members")
        UserRoleAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.members)
    }
}
