/*
 * Converts the LocatingUnfavourite object, which carries a __typename and a required boolean
 * unfavourite, to and from JSON. toJson writes the two fields in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql3.LocatingUnfavourite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UnfavouriteAdapter : Adapter<LocatingUnfavourite> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingUnfavourite {
    var typename: String? = null
    var unfavourite: Boolean? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // For {"__typename":"T","unfavourite":false} this gives LocatingUnfavourite("T", false).
        1 -> unfavourite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A false value is kept as a value, and only an absent unfavourite leaves the variable null
    // and makes `!!` throw.
    return LocatingUnfavourite(typename!!, unfavourite!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingUnfavourite) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("unfavourite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.unfavourite)
  }

  val RESPONSE_NAMES = listOf("__typename", "unfavourite")
}
