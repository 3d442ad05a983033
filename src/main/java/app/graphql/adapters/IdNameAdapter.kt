/*
 * Converts the Department8 object, which holds a __typename, an integer id and a name, to and from
 * JSON. All three fields are required and are written back in the same order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.api.StringAdapter
import app.graphql3.Department8
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter : Adapter<Department8> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Department8 {
    var typename: String? = null
    var id: Int? = null
    var name: String? = null


    loop@ while (true) {
      // For {"__typename":"Department","id":3,"name":"Ops"} the branches run as 0, 1, 2, and the
      // result is Department8("Department", 3, "Ops").
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Leaving out any of the three fields makes its `!!` throw NullPointerException.
    return Department8(typename!!, id!!, name!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Department8) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  /**
   * The positions in this list are the branch numbers used in fromJson.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "name")
}
