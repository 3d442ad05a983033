/*
 * Converts a role between JSON and Role: a typename, a required department and the fields of a
 * role fragment. The department object goes through NamedEntityAdapter. The fragment's fields
 * share the role's JSON object, so toJson writes them after the role's own two keys. fromJson,
 * once its own keys run out, rewinds and lets RoleFieldsAdapter.read parse the object from its
 * start.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.fragment.RoleFieldsAdapter
import app.graphql3.Department
import app.graphql3.Role
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.read
import app.graphql.adapter.write

public object DepartmentDataAdapter : Adapter<Role> {
  /** The adapter itself, for callers written against a class with a shared instance. */
  public val instance: DepartmentDataAdapter get() = this

  /**
   * Index 0 is __typename and index 1 is department in the when below.
   */
  public val RESPONSE_KEYS = listOf("__typename", "department")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Role
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("department")
    // With obj(false), the department is written as a nested object without buffering.
    NamedEntityAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.department)
    RoleFieldsAdapter.RESPONSE_NAMES
    // Writes the fragment's fields into the same object, right after department.
    RoleFieldsAdapter.write(writer, customScalarAdapters, value.roleFields)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Role {
    var typename: String? = null
    var department: Department? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> department = NamedEntityAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> {
          // the remaining fields are read by the fragment adapter
          reader.rewind()
          // Reached only when selectName returns -1; because of the rewind before it,
          // RoleFieldsAdapter sees __typename and department again along with its own fields.
          val roleFields = RoleFieldsAdapter.read(reader, customScalarAdapters)
          // The function returns from inside the loop; a missing typename or department throws on
          // !! after the fragment has already been parsed.
          return Role(
            __typename = typename!!,
            department = department!!,
            roleFields = roleFields
          )
        }
      }
    }
  }
}
