/*
 * Maps Department5 to a flat JSON object of __typename, an Int id and a String name, with no
 * nested adapters.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql3.Department5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object IdNameEntityAdapter : Adapter<Department5> {
  val RESPONSE_NAMES = listOf(
    "__typename",
    "id",
    "name"
  )

  /**
   * Keys are written in RESPONSE_NAMES order, though fromJson does not require that order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Department5) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Department5 {
    var typename: String? = null
    var id: Int? = null
    var name: String? = null
    // For example {"id":7,"__typename":"Department","name":"Ops"} makes selectName return 1, then
    // 0, then 2, and the next call ends the loop, giving id 7 and name Ops.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the three keys is absent, its !! throws and no partial Department5 is built.
    return Department5(
      __typename = typename!!,
      id = id!!,
      name = name!!
    )
  }
}
