package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.model.ProfileSection2 as ProfileSection
import app.graphql.adapter.AddFieldsAdapters.profileSectionFieldsAdapter
import app.graphql.model.ProfileSectionFields
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

object AddFieldsResponseAdapter : a_2<ProfileSection> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "addFields"
  )

  override fun fromJson(reader: e_2, customScalarAdapters: u_2): ProfileSection {
    var typename: String? = null
    var addFields: ProfileSectionFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The inner adapter's result is cast. A different type throws ClassCastException rather
        // than being stored.
        1 -> addFields = profileSectionFieldsAdapter.obj(false).fromJson(reader, customScalarAdapters) as ProfileSectionFields
        else -> break
      }
    }
    // A response without addFields or __typename fails here with NullPointerException.
    return ProfileSection(
      __typename = typename!!,
      addFields = addFields!!
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: u_2, value: ProfileSection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("addFields")
    profileSectionFieldsAdapter.obj(false).toJson(writer, customScalarAdapters, value.addFields)
  }
}
