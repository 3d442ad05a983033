package app.graphql.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The TeamFields fragment read through TeamFieldsParser.parse, and written back with the same keys
 * in the same order: __typename, id, name, type (its raw value) and members.
 */
object TeamFieldsAdapter : TeamFieldsParser() {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupDetails =
      parse(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    writer.value(value.type.rawValue)
    writer.name("members")
    UserRoleAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.members)
  }
}
