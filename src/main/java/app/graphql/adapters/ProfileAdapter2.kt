package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import app.graphql3.Profile2
import app.graphql3.ProfileData2
import app.graphql.adapters.TypenamedValueAdapter as ValueAdapter
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object ProfileAdapter2 : a_2<ProfileData2> {
  val RESPONSE_NAMES = listOf(
    "profile"
  )

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ProfileData2) {
    writer.name("profile")
    // profile uses the true flag here and in s, the same as the list elements elsewhere.
    ValueAdapter.obj(true).toJson(writer, customScalarAdapters, value.profile)
  }

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ProfileData2 {
    var profile: Profile2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> profile = ValueAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing profile field makes !! throw.
    return ProfileData2(
      profile = profile!!
    )
  }
}
