package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ProfileSection2 as ProfileSection
import app.graphql.model.SelfMutation8 as SelfMutation
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object ProfileSectionResponseAdapter : a_2<SelfMutation> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "profileSection"
  )

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): SelfMutation {
    var typename: String? = null
    var profileSection: ProfileSection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // profileSection is not forced with `!!`, so a SelfMutation can carry a null
        // profileSection.
        1 -> profileSection = AddFieldsResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename is required. A missing typename throws NullPointerException.
    return SelfMutation(
      __typename = typename!!,
      profileSection = profileSection
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: SelfMutation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("profileSection")
    // Written through the same wrapped adapter used in s, so the written form matches what s
    // reads.
    AddFieldsResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.profileSection)
  }
}
