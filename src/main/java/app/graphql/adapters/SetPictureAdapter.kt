/*
 * Converts SetPictureChat, a __typename plus a nested SetPicture, to and from JSON. fromJson fills
 * both by their index in RESPONSE_NAMES, reading setPicture through ImageAdapter in an unbuffered
 * obj wrapper. toJson writes the same fields in the same order. ChatMutationAdapter uses this
 * adapter for its chat field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.SetPicture
import app.graphql3.SetPictureChat
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

object SetPictureAdapter : Adapter<SetPictureChat> {
  val RESPONSE_NAMES = listOf("__typename", "setPicture")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPictureChat {
    var typename: String? = null
    var setPicture: SetPicture? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) opens and closes the nested setPicture object around ImageAdapter.
        1 -> setPicture = ImageAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required; if either one is missing, !! throws.
    return SetPictureChat(
      __typename = typename!!,
      setPicture = setPicture!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SetPictureChat) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("setPicture")
    ImageAdapter.obj(false).toJson(writer, customScalarAdapters, value.setPicture)

  }
}
