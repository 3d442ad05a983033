/*
 * Converts ChatMember to and from JSON: __typename, the privilege enum, an optional work status,
 * and the fields of the name-and-avatar fragment that share the same object. The privilege is
 * written as its rawValue string and read back through ChatMemberPrivilege's safeValueOf, and
 * workStatus goes through ScalarTypeAdapter.workStatus. Reading scans the direct fields first,
 * then rewinds so NamePartsWithAvatarAdapter can read the same object from its start.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.graphql.fragment.NamePartsWithAvatarAdapter
import app.graphql3.ChatMember
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v1.auth.type.ChatMemberPrivilege
import adapters.ScalarTypeAdapter
import com.melvedor.drarolio.api.v1.auth.type.WorkStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MemberStatusAdapter : Adapter<ChatMember> {
  val RESPONSE_NAMES = listOf("__typename", "privilege", "workStatus")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMember) {

    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("privilege")
    writer.value(value.privilege.rawValue)

    writer.name("workStatus")
    ScalarTypeAdapter.workStatus.nullable().toJson(writer, customScalarAdapters, value.workStatus)

    NamePartsWithAvatarAdapter.toJson(writer, customScalarAdapters, value.namePartsWithAvatarUserFields)
  }


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMember {
    var typename: String? = null
    var privilege: ChatMemberPrivilege? = null
    var workStatus: WorkStatus? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // nextString()!! throws if privilege is JSON null, because the field is required.
        1 -> privilege = reader.nextString()!!.let { rawValue ->ChatMemberPrivilege.Companion.safeValueOf(rawValue) }
        2 -> workStatus = ScalarTypeAdapter.workStatus.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This is needed before the fragment read. Otherwise NamePartsWithAvatarAdapter would start
    // where the loop stopped.
    reader.rewind()
    val namePartsWithAvatarUserFields = NamePartsWithAvatarAdapter.fromJson(reader, customScalarAdapters)

    return ChatMember(
        __typename = typename!!,
        privilege = privilege!!,
        workStatus = workStatus,
        namePartsWithAvatarUserFields = namePartsWithAvatarUserFields
    )
  }
}
