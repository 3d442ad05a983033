/*
 * Converts an UpdateProfilePicture object between JSON and the model. __typename and id are
 * required strings, and profilePic is an optional nested object that UrlAdapter parses.
 */
package app.graphql.adapters

import app.graphql3.ProfilePicture
import app.graphql3.UpdateProfilePicture
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ProfileAdapter : Adapter<UpdateProfilePicture> {

  /**
   * Each name's position is the index selectName hands to the when below.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "id", "profilePic")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateProfilePicture {
    var typeName: String? = null
    var id: String? = null
    var profilePic: ProfilePicture? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null profilePic stays null through nullable(), and a present one is read as an
        // unbuffered object.
        2 -> profilePic = UrlAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // Only typeName and id are forced with !!, so a missing profilePic key also leaves it null.
    return UpdateProfilePicture(
      typeName = typeName!!,
      id = id!!,
      profilePic = profilePic
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateProfilePicture
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("profilePic")
    // The nullable wrapper writes a null picture as JSON null.
    UrlAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.profilePic)

  }
}
