package app.graphql.fragment

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import B1.JsonReader2
import B1.JsonWriter2
import x1.CustomScalarAdapters
import x1.JsonAdapter

/**
 * Reads and writes EscalationMemberFields. The order of RESPONSE_NAMES must match the indices in
 * the when branches.
 */
object UserFieldsAdapter : JsonAdapter<EscalationMemberFields> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id",
    "user",
    "role"
  )

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): EscalationMemberFields {
    var __typename: String? = null
    var id: String? = null
    var user: UserFields? = null
    var role: Role? = null

    // Any index other than 0 to 3 ends the loop, so only the listed keys are read.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> user = UserRoleAdapter2.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        3 -> role = NamePartsWithShiftAdapter_.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing __typename or id throws NullPointerException here. user and role stay null when
    // absent.
    return EscalationMemberFields(
      typename = __typename!!,
      id = id!!,
      user = user,
      role = role,
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: EscalationMemberFields,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("user")
    UserRoleAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.user)

    writer.name("role")
    NamePartsWithShiftAdapter_.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.role)
  }
}
