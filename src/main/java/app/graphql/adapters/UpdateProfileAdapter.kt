package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql3.ProfileUpdate
import app.graphql3.Self4
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object UpdateProfileAdapter : a_2<Self4> {
  val RESPONSE_NAMES = listOf("__typename", "updateProfile")

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: Self4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("updateProfile")
    // Same RoleAdapter and true flag as in s below; change both together or updateProfile will not
    // round-trip.
    RoleAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateProfile)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): Self4 {
    var __typename: String? = null
    var updateProfile: ProfileUpdate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> updateProfile = RoleAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either was never read, its !! throws NullPointerException.
    return Self4(
        __typename = __typename!!,
        updateProfile = updateProfile!!
    )
  }
}
