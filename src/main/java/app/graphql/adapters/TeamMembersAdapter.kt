/*
 * Converts RemoveMember, an object with a string id and a list of members, between response JSON
 * and Kotlin. WorkStatusAdapter2 reads and writes each member through a buffered object adapter
 * inside a list. __typename, id and members are all required when reading.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql3.MemberSummary2
import app.graphql3.RemoveMember
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TeamMembersAdapter : Adapter<RemoveMember> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "members",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveMember {
        var __typename: String? = null
        var id: String? = null
        var members: List<MemberSummary2>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each member object. WorkStatusAdapter2 needs that buffer
                // because it rewinds inside the object to read its fragment; with obj(false), that
                // rewind would run on an unbuffered reader.
                2 -> members = WorkStatusAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RemoveMember(
            __typename = __typename!!,
            id = id!!,
            members = members!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveMember) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("members")
        WorkStatusAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.members)
    }
}
