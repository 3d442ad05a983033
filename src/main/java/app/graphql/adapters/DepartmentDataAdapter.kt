package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader as e_2
import com.apollographql.apollo3.api.json.JsonWriter as f_2
import app.graphql.fragment.RoleFieldsAdapter
import app.graphql3.Department
import app.graphql3.Role
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as u_2

public object DepartmentDataAdapter : a_2<Role> {
  /** The adapter itself, for callers written against a class with a shared instance. */
  public val instance: DepartmentDataAdapter get() = this

  public val RESPONSE_KEYS = listOf("__typename", "department")

  public override fun toJson(
    writer: f_2,
    customScalarAdapters: u_2,
    value: Role
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("department")
    NamedEntityAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.department)
    RoleFieldsAdapter.RESPONSE_NAMES
    // RoleFieldsAdapter writes its fields after department, through the same writer.
    RoleFieldsAdapter.toJson(writer, customScalarAdapters, value.roleFields)
  }

  public override fun fromJson(reader: e_2, customScalarAdapters: u_2):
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
          // This point is reached at the first index other than 0 or 1, and RoleFieldsAdapter
          // reads from there. This loop assigns nothing after it.
          val roleFields = RoleFieldsAdapter.fromJson(reader, customScalarAdapters)
          // typename and department must have been read before that point, or the !! throws.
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
