/*
 * Converts an object that holds a __typename and a required removeMember object, which
 * TeamMembersAdapter reads and writes. The imports swap names: RemoveMember here is
 * app.graphql3.Admin, the adapter's result type, and Admin here is app.graphql3.RemoveMember, the
 * nested field's type.
 */
package app.graphql.adapters

import app.graphql.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql3.Admin as RemoveMember
import app.graphql3.RemoveMember as Admin
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveMemberAdapter : Adapter<RemoveMember> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveMember {
    var __typename: String? = null
    var removeMember: Admin? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> removeMember = TeamMembersAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required, so a missing one throws NullPointerException through `!!`.
    return RemoveMember(__typename!!, removeMember!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveMember) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("removeMember")
    TeamMembersAdapter.obj(false).toJson(writer, customScalarAdapters, value.removeMember)
  }

  val RESPONSE_NAMES = listOf("__typename", "removeMember")
}
