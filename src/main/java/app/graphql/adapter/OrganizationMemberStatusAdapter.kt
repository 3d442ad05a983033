/*
 * Converts the user union of a members page between JSON and the User2 models. Reading takes the
 * typename first and uses it to choose both the field list and the model: "OrganizationMember"
 * fills a GeneralUserUser with names, avatar and work status, and any other typename fills an
 * OtherUser with id, role, work status and account status. Writing checks the value's class and
 * writes the same keys in the order the reader numbers them. The account status is carried as its
 * raw string in both directions.
 */
package app.graphql.adapter

import app.graphql.model.GeneralUserUser
import app.graphql.model.OtherUser
import app.graphql.model.User2
import app.graphql.model.WorkStatus4
import app.graphql.model.WorkStatus5
import app.graphql.model.AvatarAlternate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

/**
 * The user union of a members page (index 14 of OrganizationUnionAdapter, its UserStatusAdapter):
 * an OrganizationMember reads as GeneralUserUser, any other typename as OtherUser.
 */
object OrganizationMemberStatusAdapter : Adapter<User2> {
  /**
   * readOrganizationMember returns only from its two model-building branches, so its result is
   * never null and the cast only narrows the static type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User2 =
      readOrganizationMember(reader, customScalarAdapters) as User2

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User2) {
    writeOrganizationMember(writer, customScalarAdapters, value)
  }

  private fun readOrganizationMember(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    // readTypename reads __typename before any other key, so the branch is chosen before any field
    // is read; index 0 may overwrite it later.
    var typename: kotlin.String = reader.readTypename()
    when (typename) {
      "OrganizationMember" -> {
        // Each field starts null, so a missing field shows up when the model is built: id,
        // username, firstName, workStatus and accountStatus are forced with !! and throw
        // NullPointerException if absent, while lastName, avatar and role may stay null.
        var id: kotlin.String? = null
        var username: kotlin.String? = null
        var avatar: AvatarAlternate? = null
        var firstName: kotlin.String? = null
        var role: kotlin.String? = null
        var accountStatus: AccountStatus? = null
        var lastName: kotlin.String? = null
        var workStatus: WorkStatus4? = null
        while (true) {
          // selectName gives the next key's position in UserAvatarStatusFields; for example "role"
          // at position 6 sets role. Any result without its own branch, including the end of the
          // object, builds the model.
          when (reader.selectName(UserAvatarStatusFields.fieldNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> avatar = UrlAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters)
            6 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> workStatus = WorkStatusAdapter5.obj(false).fromJson(reader, customScalarAdapters)
            8 -> {
              // The status is read straight from the reader rather than through an adapter, so a
              // JSON null fails on !!.
              val rawStatus = reader.nextString()!!
              // Unrecognized raw values fall back to UNKNOWN__
              accountStatus = AccountStatus.values().firstOrNull { it.rawValue == rawStatus } ?: AccountStatus.UNKNOWN__
            }
            else -> return GeneralUserUser(typename, id!!, username!!, firstName!!, lastName, avatar, role, workStatus!!, accountStatus!!)
          }
        }
      }
      else -> {
        // Only id, workStatus and accountStatus are required here; role may stay null.
        var id: kotlin.String? = null
        var role: kotlin.String? = null
        var workStatus: WorkStatus5? = null
        var accountStatus: AccountStatus? = null
        while (true) {
          // Positions refer to UserStatusFields, and workStatus uses WorkStatusDetailAdapter for
          // WorkStatus5, not the WorkStatus4 adapter of the first branch.
          when (reader.selectName(UserStatusFields.fieldNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> workStatus = WorkStatusDetailAdapter.obj(false).fromJson(reader, customScalarAdapters)
            4 -> {
              val rawStatus = reader.nextString()!!
              // Unrecognized raw values fall back to UNKNOWN__
              accountStatus = AccountStatus.values().firstOrNull { it.rawValue == rawStatus } ?: AccountStatus.UNKNOWN__
            }
            else -> return OtherUser(typename, id!!, role, workStatus!!, accountStatus!!)
          }
        }
      }
    }
  }

  private fun writeOrganizationMember(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // Each branch writes keys in the same order its reader's field list numbers them, so a written
    // object reads back through the same branch.
    when (val v = value as User2) {
      is GeneralUserUser -> {
        val v = (v as GeneralUserUser)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, v.id)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, v.username)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, v.firstName)
        writer.name("lastName")
        // lastName and role are written through Adapters.scalarAdapter, although the reader reads
        // them with NullableStringAdapter.
        Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.lastName)
        writer.name("avatar")
        UrlAdapter5.obj(false).nullable().toJson(writer, customScalarAdapters, v.avatar)
        writer.name("role")
        Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
        writer.name("workStatus")
        WorkStatusAdapter5.obj(false).toJson(writer, customScalarAdapters, v.workStatus)
        writer.name("accountStatus")
        // The raw string that was read is not kept, so a status that fell back to UNKNOWN__ is
        // written as UNKNOWN__'s rawValue, not as the original text.
        writer.value(v.accountStatus.rawValue)
      }
      is OtherUser -> {
        val v = (v as OtherUser)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, v.id)
        writer.name("role")
        Adapters.scalarAdapter.toJson(writer, customScalarAdapters, v.role)
        writer.name("workStatus")
        WorkStatusDetailAdapter.obj(false).toJson(writer, customScalarAdapters, v.workStatus)
        writer.name("accountStatus")
        writer.value(v.accountStatus.rawValue)
      }
    }
  }
}
