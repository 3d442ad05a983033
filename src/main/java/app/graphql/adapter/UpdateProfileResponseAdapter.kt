package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.SelfMutation6
import app.graphql.model.UpdateProfileResult
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object UpdateProfileResponseAdapter : a_2<SelfMutation6> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "updateProfile"
  )

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfMutation6 {
    var typeName: String? = null
    var updateProfile: UpdateProfileResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // Uses kind 0, so the field decodes into one of the UpdateProfileResult subtypes chosen by
        // its typename. The cast throws if another type comes back.
        1 -> updateProfile = UpdateProfileResultAdapter.errorResultInstance.obj(false).fromJson(reader, customScalarAdapters) as UpdateProfileResult
        else -> break
      }
    }
    // updateProfile is required. If it is absent the result is not built and NullPointerException
    // is thrown.
    return SelfMutation6(
      typeName = typeName!!,
      updateProfile = updateProfile!!
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfMutation6) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    writer.name("updateProfile")
    UpdateProfileResultAdapter.errorResultInstance.obj(false).toJson(writer, customScalarAdapters, value.updateProfile)
  }
}
