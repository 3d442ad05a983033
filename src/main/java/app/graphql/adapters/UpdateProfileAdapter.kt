/*
 * Converts Self4 to and from a JSON object with "__typename" and a nested "updateProfile" object
 * decoded by RoleAdapter. The nested object is wrapped with obj(true), the buffered form, because
 * RoleAdapter rewinds the reader to read its fragment fields a second time.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql3.ProfileUpdate
import app.graphql3.Self4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UpdateProfileAdapter : Adapter<Self4> {
  val RESPONSE_NAMES = listOf("__typename", "updateProfile")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Self4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("updateProfile")
    RoleAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateProfile)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Self4 {
    var __typename: String? = null
    var updateProfile: ProfileUpdate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // With buffering, the whole updateProfile object is read into memory first, so
        // RoleAdapter's rewind has a buffered copy of that object to go back over.
        1 -> updateProfile = RoleAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename or updateProfile throws at its !!.
    return Self4(
        __typename = __typename!!,
        updateProfile = updateProfile!!
    )
  }
}
