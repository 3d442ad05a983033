/*
 * Converts EscalationMemberFields to and from one JSON object whose nested user and role objects
 * are handled by UserRoleAdapter2 and NamePartsWithShiftAdapter_. Both directions use the same
 * four keys in the same order, and the JSON "__typename" key maps to the typename property.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter.Adapters

object UserFieldsAdapter : Adapter<EscalationMemberFields> {
  /**
   * Each name's index in this list selects the matching when branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "user",
    "role"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EscalationMemberFields {
    var __typename: String? = null
    var id: String? = null
    var user: UserFields? = null
    var role: Role? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // user is wrapped with true as the obj flag while role below uses false; a JSON null for
        // either gives null.
        2 -> user = Adapters.nullable(Adapters.obj(UserRoleAdapter2, true)).fromJson(reader,
            customScalarAdapters)
        3 -> role = Adapters.nullable(Adapters.obj(NamePartsWithShiftAdapter_, false)).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Only __typename and id are required; absent user or role keys leave those properties null.
    return EscalationMemberFields(
      typename = __typename!!,
      id = id!!,
      user = user,
      role = role,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EscalationMemberFields,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("user")
    // A null user or role is written as JSON null, so both keys are always present in the output.
    Adapters.nullable(Adapters.obj(UserRoleAdapter2, true)).toJson(writer, customScalarAdapters,
        value.user)

    writer.name("role")
    Adapters.nullable(Adapters.obj(NamePartsWithShiftAdapter_, false)).toJson(writer,
        customScalarAdapters, value.role)
  }
}
