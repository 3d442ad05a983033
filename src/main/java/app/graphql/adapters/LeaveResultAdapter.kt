/*
 * Converts between LeaveChat and an object with a "__typename" string and a "leave" boolean, field
 * by field, using the built-in String and Boolean adapters.
 */
package app.graphql.adapters

import app.graphql3.LeaveChat
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object LeaveResultAdapter : Adapter<LeaveChat> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "leave"
  )

  /**
   * Each loop pass reads one recognized key's value, so the fields may arrive in either order; if
   * a key repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeaveChat {
    var _typename: String? = null
    var _leave: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _leave = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either key is absent, the matching variable stays null and the !! throws.
    return LeaveChat(
      __typename = _typename!!,
      leave = _leave!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaveChat
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Output order is fixed: __typename, then leave.
    writer.name("leave")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.leave)
  }
}
