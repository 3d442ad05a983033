package app.graphql.fragment

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import x1.c_2
import util.collections.ListUtils
import x1.s
import x1.a
import B1.l0

/**
 * Reads InviteFragment from responses and writes it back inline into the enclosing object.
 */
object UserInvitationAdapter {
  val RESPONSE_NAMES: List<String> = ListUtils.asList("__typename", "id", "user", "address", "organization", "invitedBy", "inviteStatus", "history", "isAdminApprovalRequired", "createdAt", "updatedAt")

  /**
   * Branch numbers follow RESPONSE_NAMES positions. A repeated key overwrites the earlier value,
   * and any other index returns the result.
   */
  fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteFragment {

    var __typename: String? = null
    var id: Int? = null
    var user: UserSummary? = null
    var address: Address3? = null
    var organization: InvitationOrganization? = null
    var invitedBy: InvitedBy2? = null
    var inviteStatus: UserInvitationStatus? = null
    var history: List<History2>? = null
    var isAdminApprovalRequired: Boolean? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> __typename = c_2.a.s(reader, customScalarAdapters)
        1 -> id = c_2.b.s(reader, customScalarAdapters)
        2 -> user = c_2.b(c_2.c(WrapperAdapter2, true)).s(reader, customScalarAdapters)
        3 -> address = c_2.b(c_2.c(WrapperAdapter, true)).s(reader, customScalarAdapters)
        // organization and invitedBy are wrapped with c_2.c alone, unlike user and address. Both
        // are also required by the !! checks below.
        4 -> organization = c_2.c(GroupAdapter, true).s(reader, customScalarAdapters)
        5 -> invitedBy = c_2.c(TemplateFieldsWrapperAdapter, true).s(reader, customScalarAdapters)
        6 -> inviteStatus = UserInvitationStatus.safeValueOf(reader.nextString()!!)
        // Each history entry goes through InviteActionAdapter, which requires __typename, action
        // and createdAt on every item.
        7 -> history = c_2.a(c_2.c(InviteActionAdapter, false)).a(reader, customScalarAdapters)
        8 -> isAdminApprovalRequired = c_2.c.s(reader, customScalarAdapters)
        9 -> createdAt = c_2.a.s(reader, customScalarAdapters)
        10 -> updatedAt = c_2.a.s(reader, customScalarAdapters)

        else -> return InviteFragment(
          __typename = __typename!!,
          id = id!!,
          user = user,
          address = address,
          organization = organization!!,
          invitedBy = invitedBy!!,
          inviteStatus = inviteStatus!!,
          history = ArrayList(history!!),
          isAdminApprovalRequired = isAdminApprovalRequired!!,
          createdAt = createdAt!!,
          updatedAt = updatedAt!!

        )
      }
    }
  }

  /** Writes the fragment's fields in RESPONSE_NAMES order, with the same adapters fromReader uses. */
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("user")
    WrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    writer.name("address")
    WrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
    writer.name("organization")
    GroupAdapter.obj(true).toJson(writer, customScalarAdapters, value.organization)
    writer.name("invitedBy")
    TemplateFieldsWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.invitedBy)
    writer.name("inviteStatus")
    writer.value(value.inviteStatus.rawValue)
    writer.name("history")
    InviteActionAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.history.map { it as History2 })
    writer.name("isAdminApprovalRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdminApprovalRequired)
    writer.name("createdAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("updatedAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
}
}
