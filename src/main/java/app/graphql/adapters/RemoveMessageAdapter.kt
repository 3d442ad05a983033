/*
 * Converts UpdateAddress, a __typename plus a Boolean remove flag, to and from JSON. fromJson
 * selects both fields by their index in RESPONSE_NAMES, and toJson writes __typename and remove in
 * that order. The Kotlin property is named __typename rather than typename.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql3.UpdateAddress
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

object RemoveMessageAdapter : Adapter<UpdateAddress> {
  val RESPONSE_NAMES = listOf("__typename", "remove")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAddress {
    var typename: String? = null
    var remove: Boolean? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // remove is read through BooleanAdapter and must be a JSON boolean.
        1 -> remove = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both values are required; a response without remove, or without __typename, throws from !!.
    return UpdateAddress(
      __typename = typename!!,
      remove = remove!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateAddress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("remove")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.remove)

  }
}
