package app.graphql.adapter

import app.graphql.model.AvatarAlternate
import app.graphql.model.DepartmentOrganizationalUnit
import app.graphql.model.GeneralUserUser
import app.graphql.model.OrganizationalUnitNotFound
import app.graphql.model.OtherOrganizationalUnit2
import app.graphql.model.OtherUser
import app.graphql.model.Scheduling
import app.graphql.model.WorkStatus4
import app.graphql.model.WorkStatus5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

// Adapter for the organization union types; each instance is identified by its index.
class OrganizationUnionAdapter(val index: Int) : Adapter<Any> {
  companion object {
    @JvmField val ADAPTER_0 = OrganizationUnionAdapter(0)
    @JvmField val ADAPTER_1 = OrganizationUnionAdapter(1)
    @JvmField val ADAPTER_2 = OrganizationUnionAdapter(2)
    @JvmField val ADAPTER_3 = OrganizationUnionAdapter(3)
    @JvmField val ADAPTER_4 = OrganizationUnionAdapter(4)
    @JvmField val ADAPTER_5 = OrganizationUnionAdapter(5)
    @JvmField val ADAPTER_6 = OrganizationUnionAdapter(6)
    @JvmField val ADAPTER_7 = OrganizationUnionAdapter(7)
    @JvmField val ADAPTER_8 = OrganizationUnionAdapter(8)
    @JvmField val ADAPTER_9 = OrganizationUnionAdapter(9)
    @JvmField val ADAPTER_10 = OrganizationUnionAdapter(10)
    @JvmField val ADAPTER_11 = OrganizationUnionAdapter(11)
    @JvmField val ADAPTER_12 = OrganizationUnionAdapter(12)
    @JvmField val ADAPTER_13 = OrganizationUnionAdapter(13)
    @JvmField val ADAPTER_14 = OrganizationUnionAdapter(14)
    @JvmField val ADAPTER_15 = OrganizationUnionAdapter(15)
    @JvmField val ADAPTER_16 = OrganizationUnionAdapter(16)
    @JvmField val ADAPTER_17 = OrganizationUnionAdapter(17)
    @JvmField val ADAPTER_18 = OrganizationUnionAdapter(18)
    @JvmField val ADAPTER_19 = OrganizationUnionAdapter(19)
    @JvmField val ADAPTER_20 = OrganizationUnionAdapter(20)
    @JvmField val ADAPTER_21 = OrganizationUnionAdapter(21)
    @JvmField val ADAPTER_22 = OrganizationUnionAdapter(22)
    @JvmField val ADAPTER_23 = OrganizationUnionAdapter(23)
    @JvmField val ADAPTER_24 = OrganizationUnionAdapter(24)
    @JvmField val ADAPTER_25 = OrganizationUnionAdapter(25)
    @JvmField val ADAPTER_26 = OrganizationUnionAdapter(26)
    @JvmField val ADAPTER_27 = OrganizationUnionAdapter(27)
    @JvmField val ADAPTER_28 = OrganizationUnionAdapter(28)
    @JvmField val ADAPTER_29 = OrganizationUnionAdapter(29)
  }

  /**
   * Reads __typename first, then picks the shape; any typename other than the two named ones
   * yields OtherOrganizationalUnit2 holding only the typename.
   */
  private fun readOrganizationalUnit(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    var typename: kotlin.String = reader.readTypename()
    when (typename) {
      "OrganizationalUnitNotFoundError" -> {
        var message: kotlin.String? = null
        while (true) {
          // The case numbers must follow the order of MessageAlertFields.fieldNames. The loop ends
          // when selectName returns an index outside them, and a missing message then throws at
          // the !!.
          when (reader.selectName(MessageAlertFields.fieldNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return OrganizationalUnitNotFound(typename, message!!)
          }
        }
      }
      "Department" -> {
        var id: kotlin.String? = null
        var scheduling: Scheduling? = null
        while (true) {
          when (reader.selectName(SchedulingFields.fieldNames)) {
            // Index 0 lets a __typename inside the object overwrite the value read up front.
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> scheduling = RolesByIdsResponseAdapter.obj(false).fromJson(reader, customScalarAdapters)
            else -> return DepartmentOrganizationalUnit(typename, id!!, scheduling!!)
          }
        }
      }
      else -> {
        while (true) {
          when (reader.selectName(TypenameProbeFields.fieldNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> return OtherOrganizationalUnit2(typename)
          }
        }
      }
    }
  }

  /**
   * "OrganizationMember" yields the full GeneralUserUser; every other typename falls through to
   * the shorter OtherUser shape.
   */
  private fun readOrganizationMember(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
    var typename: kotlin.String = reader.readTypename()
    when (typename) {
      "OrganizationMember" -> {
        var id: kotlin.String? = null
        var username: kotlin.String? = null
        var avatar: AvatarAlternate? = null
        var firstName: kotlin.String? = null
        var role: kotlin.String? = null
        var accountStatus: AccountStatus? = null
        var lastName: kotlin.String? = null
        var workStatus: WorkStatus4? = null
        while (true) {
          // The numbering here follows UserAvatarStatusFields, so accountStatus is 8 in this
          // branch but 4 in the other; reordering either field list means renumbering its cases.
          when (reader.selectName(UserAvatarStatusFields.fieldNames)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
            // lastName, avatar and role may be absent or null and stay null; every other field is
            // required, and if it was never read the !! at construction throws.
            4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> avatar = UrlAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters)
            6 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> workStatus = WorkStatusAdapter5.obj(false).fromJson(reader, customScalarAdapters)
            8 -> {
              // The !! makes a null raw status fail here instead of at construction.
              val rawStatus = reader.nextString()!!
              // Unrecognized raw values fall back to UNKNOWN__
              accountStatus = AccountStatus.values().firstOrNull { it.rawValue == rawStatus } ?: AccountStatus.UNKNOWN__
            }
            else -> return GeneralUserUser(typename, id!!, username!!, firstName!!, lastName, avatar, role, workStatus!!, accountStatus!!)
          }
        }
      }
      else -> {
        var id: kotlin.String? = null
        var role: kotlin.String? = null
        var workStatus: WorkStatus5? = null
        var accountStatus: AccountStatus? = null
        while (true) {
          // Only id, role, workStatus and accountStatus are read for other typenames; workStatus
          // and accountStatus are required.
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
}
