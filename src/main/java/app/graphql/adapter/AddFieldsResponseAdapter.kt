/*
 * Converts between the ProfileSection model and a JSON object that holds a __typename string and a
 * nested addFields object, in both directions. fromJson collects both values in a name loop and
 * then builds the model, and toJson writes the same two names in the same order. Neither method
 * opens or closes the object itself, so callers wrap this adapter with obj, as
 * ProfileSectionResponseAdapter does.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.ProfileSection2 as ProfileSection
import app.graphql.adapter.AddFieldsAdapters.profileSectionFieldsAdapter
import app.graphql.model.ProfileSectionFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AddFieldsResponseAdapter : Adapter<ProfileSection> {

  /**
   * selectName returns a position in this list, so 0 maps to __typename and 1 to addFields in the
   * when below.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "addFields"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileSection {
    var typename: String? = null
    var addFields: ProfileSectionFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> addFields = profileSectionFieldsAdapter.obj(false).fromJson(reader, customScalarAdapters) as ProfileSectionFields
        else -> break
      }
    }
    // Both fields are required: a payload with only {"__typename":"X"} leaves addFields null, and
    // the !! here throws NullPointerException.
    return ProfileSection(
      __typename = typename!!,
      addFields = addFields!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileSection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("addFields")
    profileSectionFieldsAdapter.obj(false).toJson(writer, customScalarAdapters, value.addFields)
  }
}
