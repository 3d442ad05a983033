/*
 * Converts a Role to and from a GraphQL JSON object, with the "id" key mapped to roleId and the
 * nested currentShift object handled by MemberAdapter.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

object NamePartsWithShiftAdapter_ : Adapter<Role> {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "name",
    "currentShift"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Role,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.roleId)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("currentShift")
    // A null currentShift is written as JSON null rather than left out, so the key is always
    // present.
    Adapters.nullable(Adapters.obj(MemberAdapter, false)).toJson(writer, customScalarAdapters,
        value.currentShift)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Role {
    var __typename: String? = null
    var roleId: Int? = null
    var name: String? = null
    var currentShift: CurrentShift? = null

    loop@ while (true) {
      // Any result outside 0..3, such as the end of the object, stops the loop; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> roleId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> currentShift = Adapters.nullable(Adapters.obj(MemberAdapter, false)).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing __typename, id or name fails at its !! with a NullPointerException, while a
    // missing currentShift stays null.
    return Role(
      __typename = __typename!!,
      roleId = roleId!!,
      name = name!!,
      currentShift = currentShift,
    )
  }
}
