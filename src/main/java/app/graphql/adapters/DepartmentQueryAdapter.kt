/*
 * Reads and writes a Locating2 object that holds a __typename and a required department.
 * DepartmentAdapter handles the department's fields.
 */
package app.graphql.adapters

import app.graphql3.DepartmentDetails
import app.graphql3.Locating2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object DepartmentQueryAdapter : Adapter<Locating2> {

  /**
   * The order of this list gives the indices 0 and 1 that the when branches below test.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "department")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Locating2 {
    var typeName: String? = null
    var department: DepartmentDetails? = null


    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        // The department is read unbuffered, because DepartmentAdapter never rewinds the reader.
        1 -> department = DepartmentAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop

      }
    }

    // Throws if either the type name or the department field is absent.
    return Locating2(
      __typename = typeName!!,
      department = department!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Locating2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("department")
    // obj(false) wraps the department fields in their own JSON object.
    DepartmentAdapter.obj(false).toJson(writer, customScalarAdapters, value.department)

  }
}
