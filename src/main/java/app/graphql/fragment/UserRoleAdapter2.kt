/*
 * Reads and writes a user object as UserFields. read takes __typename and an optional role in one
 * pass, then rewinds so NamePartsUserFieldsAdapter can parse name parts from the same object. The
 * write side emits both names before the name-part fields, all within one object the caller has
 * opened.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.Adapters

object UserRoleAdapter2: Adapter<UserFields> {
  private val responseNames = listOf("__typename", "role")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UserFields {
    var typeName: String? = null
    // role may be absent or JSON null, and in either case it stays null. Only __typename is
    // required.
    var role: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> role = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment reads the same object again from its start
    reader.rewind()
    val namePartsUserFields = NamePartsUserFieldsAdapter.readNamePartsUserFields(reader, customScalarAdapters )
    // Only typeName is asserted with !!, so a missing __typename throws a NullPointerException.
    return UserFields(
      typename = typeName!!,
      role = role,
      namePartsUserFields = namePartsUserFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFields) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename) 

    // role is always written, as JSON null when it is absent.
    writer.name("role")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)

    NamePartsUserFieldsAdapter.writeNamePartsUserFields(writer, customScalarAdapters, value.namePartsUserFields)
  }

}
