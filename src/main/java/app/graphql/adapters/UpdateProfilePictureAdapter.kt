/*
 * Converts a SelfProfilePicture object between JSON and the model. __typename is handled here, and
 * the required updateProfilePicture object is passed to ProfileAdapter.
 */
package app.graphql.adapters

import app.graphql3.SelfProfilePicture
import app.graphql3.UpdateProfilePicture
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object UpdateProfilePictureAdapter : Adapter<SelfProfilePicture> {

  /**
   * selectName returns the index of the matched name here, and that index picks the when branch.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "updateProfilePicture")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SelfProfilePicture {
    var typeName: String? = null
    var updateProfilePicture: UpdateProfilePicture? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // Read as an unbuffered object because ProfileAdapter never rewinds, and no nullable
        // wrapper is applied.
        1 -> updateProfilePicture = ProfileAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // Throws if __typename or updateProfilePicture was missing.
    return SelfProfilePicture(
      __typename = typeName!!,
      updateProfilePicture = updateProfilePicture!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelfProfilePicture
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("updateProfilePicture")
    // The same unbuffered wrapper writes it back as a nested object.
    ProfileAdapter.obj(false).toJson(writer, customScalarAdapters, value.updateProfilePicture)

  }
}
