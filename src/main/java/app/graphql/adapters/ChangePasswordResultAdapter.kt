/*
 * Reads and writes a SelfInfo from an object carrying "__typename" and a boolean "changePassword".
 * Fields may arrive in any order, since the loop dispatches on each name's index, but they are
 * written back in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import app.graphql3.SelfInfo
import app.graphql.adapter.Adapters

object ChangePasswordResultAdapter : JsonAdapter<SelfInfo> {
  val RESPONSE_NAMES = listOf("__typename", "changePassword")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfInfo {
    var _typename: String? = null
    var changePassword: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Index 1 is the position of "changePassword" in RESPONSE_NAMES, so reordering that list
        // means renumbering these branches.
        1 -> changePassword = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: a missing one leaves its variable null and !! throws.
    return SelfInfo(
      typename = _typename!!,
      changePassword = changePassword!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelfInfo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("changePassword")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.changePassword)
  }
}
