/*
 * Handles the mutation payload SelfMutation8 (imported as SelfMutation), which holds a __typename
 * and an optional profileSection. The profileSection is the ProfileSection object that
 * AddFieldsResponseAdapter parses. That adapter is wrapped in obj and then in nullable, so a JSON
 * null passes through as null in both directions instead of reaching the object adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ProfileSection2 as ProfileSection
import app.graphql.model.SelfMutation8 as SelfMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ProfileSectionResponseAdapter : Adapter<SelfMutation> {

  val RESPONSE_NAMES = listOf(
    "__typename",
    "profileSection"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfMutation {
    var typename: String? = null
    var profileSection: ProfileSection? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> profileSection = AddFieldsResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only typename is forced with !!; profileSection stays null both when its value is JSON null
    // and when the name never appears.
    return SelfMutation(
      __typename = typename!!,
      profileSection = profileSection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelfMutation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("profileSection")
    AddFieldsResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.profileSection)
  }
}
