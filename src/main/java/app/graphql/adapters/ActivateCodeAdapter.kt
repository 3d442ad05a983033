/*
 * Reads and writes a LocatingActivation as a JSON object with __typename and activateCode, passing
 * the nested activateCode object to ChatCodeAdapter under obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql3.ActivateCode
import app.graphql3.LocatingActivation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ActivateCodeAdapter : Adapter<LocatingActivation> {
  /**
   * Each name's position in this list is the index selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
    "activateCode"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocatingActivation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("activateCode")
    ChatCodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.activateCode)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocatingActivation {
    var typename: String? = null
    var activateCode: ActivateCode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> activateCode = ChatCodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keys may arrive in any order and a repeated key keeps its last value; if a key never
    // arrived, the !! throws a NullPointerException.
    return LocatingActivation(
      typename = typename!!,
      activateCode = activateCode!!
    )
  }
}
