/*
 * Maps an object with "__typename" and "id" strings to Favourite and back, storing "id" in the
 * favouriteId property. Reading takes the keys in any order, and a repeated key keeps its last
 * value.
 */
package app.graphql.adapters

import app.graphql3.Favourite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object IdentifiedObjectAdapter : Adapter<Favourite> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Favourite {
    var _typename: String? = null
    var _favouriteId: String? = null

    while(true) {
      // Index 0 is "__typename" and 1 is "id", following the order of RESPONSE_NAMES; any other
      // result from selectName stops the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _favouriteId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either key is missing, its variable stays null and the !! throws.
    return Favourite(
      typename = _typename!!,
      favouriteId = _favouriteId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Favourite
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.favouriteId)
  }
}
