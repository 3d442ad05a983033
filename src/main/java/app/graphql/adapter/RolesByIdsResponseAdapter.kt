package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.RolesByIdsQueryData
import app.graphql.model.UserNotes
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object RolesByIdsResponseAdapter : a_2<RolesByIdsQueryData> {

  /**
   * Index 0 is "__typename" and index 1 is "rolesByIds". The branches in s depend on this order.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "rolesByIds"
  )

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): RolesByIdsQueryData {
    var typename: String? = null
    var rolesByIds: List<UserNotes>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> rolesByIds = UserNotesAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. If either never appeared before the loop ended, the `!!` throws
    // NullPointerException.
    return RolesByIdsQueryData(
      typename = typename!!,
      rolesByIds = rolesByIds!!
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: RolesByIdsQueryData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("rolesByIds")
    // The list is written with the same wrapped UserNotesAdapter used for reading, so output has
    // the shape s expects.
    UserNotesAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.rolesByIds)
  }
}
