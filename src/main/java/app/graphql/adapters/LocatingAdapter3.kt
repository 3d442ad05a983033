/*
 * Wraps the single locating field of a response into a LocatingData5 and writes it back under the
 * same key. The nested object is handled by DepartmentAdapter6 through obj(), which supplies that
 * object's opening and closing. With one expected name, selectName returns 0 for locating, and any
 * other result ends the loop.
 */
package app.graphql.adapters

import app.graphql3.LocatingData5
import app.graphql3.LocatingDepartment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object LocatingAdapter3 : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("locating")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var locating: LocatingDepartment? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> locating = DepartmentAdapter6.obj().fromJson(reader, customScalarAdapters) as LocatingDepartment
        else -> break@loop
      }
    }
    // No locating key means `!!` throws.
    return LocatingData5(
      locating = locating!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as LocatingData5
    writer.name("locating")
    DepartmentAdapter6.obj().toJson(writer, customScalarAdapters, value.locating)
  }
}
