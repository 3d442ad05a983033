/*
 * Maps a JSON object with __typename and department to a Locating4 and back again. The department
 * sub-object is parsed and written by EscalationLadderAdapter through a plain obj() wrapper, which
 * opens and closes that nested object around it. Reads accept the two keys in any order; writes
 * always put __typename first.
 */
package app.graphql.adapters

import app.graphql3.Department2
import app.graphql3.Locating4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object DepartmentAdapter5 : Adapter<Any> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename",
      "department")

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    var __typename: String? = null
    var department: Department2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> department =
            EscalationLadderAdapter.obj().fromJson(reader, customScalarAdapters) as Department2
        else -> break@loop
      }
    }
    // Both values are mandatory: a missing key makes `!!` throw, so no Locating4 is ever built
    // with a null department.
    return Locating4(
      typename = __typename!!,
      department = department!!
    )
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val `value` = value as Locating4
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("department")
    EscalationLadderAdapter.obj().toJson(writer, customScalarAdapters, value.department)
  }
}
