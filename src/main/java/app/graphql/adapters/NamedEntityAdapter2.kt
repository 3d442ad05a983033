/*
 * Reads a department's type name, numeric id and name in whatever order they arrive. It stops once
 * selectName gives no index among the three, then requires all of them. Writing emits the fields
 * in the list's order.
 */
package app.graphql.adapters

import app.graphql3.SiteDepartment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the department of an escalation ladder; `__typename`, `id` and `name` are all
 * required.
 */
object NamedEntityAdapter2 : Adapter<SiteDepartment> {

  val RESPONSE_NAMES = listOf("__typename", "id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SiteDepartment {
    var typename: String? = null
    var id: Int? = null
    var name: String? = null
    // break@loop ends the while loop itself, not only the when.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If any field is missing, the !! throws, checking in argument order. For example, an object
    // with __typename and id but no name passes typename and id, then fails at name!!.
    return SiteDepartment(typename!!, id!!, name!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SiteDepartment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
