/*
 * Converts RolesByIdsQueryData to and from JSON holding a __typename and a rolesByIds array. Each
 * element of the array is an object parsed into UserNotes. The element adapter is built as
 * UserNotesAdapter.obj(false).list(), so list handles the array brackets and obj handles the
 * braces of each element.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.RolesByIdsQueryData
import app.graphql.model.UserNotes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object RolesByIdsResponseAdapter : Adapter<RolesByIdsQueryData> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "rolesByIds"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RolesByIdsQueryData {
    var typename: String? = null
    var rolesByIds: List<UserNotes>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // An empty array gives an empty list; only a missing rolesByIds name leaves the local null
        // for the !! below to reject.
        1 -> rolesByIds = UserNotesAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RolesByIdsQueryData(
      typename = typename!!,
      rolesByIds = rolesByIds!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RolesByIdsQueryData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("rolesByIds")
    // The same list and obj chain is used for writing, so the list is written as an array of
    // objects in its stored order.
    UserNotesAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.rolesByIds)
  }
}
