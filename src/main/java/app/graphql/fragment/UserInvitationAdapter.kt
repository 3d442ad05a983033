package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.UserInvitationStatus
import B1.e_2
import x1.c_2
import x1.u_2
import util.collections.ListUtils

/**
 * There is no write counterpart here, so InviteFragment values are only built from responses.
 */
object UserInvitationAdapter {
  val RESPONSE_NAMES: List<String> = ListUtils.asList("__typename", "id", "user", "address", "organization", "invitedBy", "inviteStatus", "history", "isAdminApprovalRequired", "createdAt", "updatedAt")

  /**
   * Branch numbers follow RESPONSE_NAMES positions. A repeated key overwrites the earlier value,
   * and any other index returns the result.
   */
  fun fromReader(reader: e_2, customScalarAdapters: u_2): InviteFragment {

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
          history = history!!,
          isAdminApprovalRequired = isAdminApprovalRequired!!,
          createdAt = createdAt!!,
          updatedAt = updatedAt!!

        )
      }
    }
  }
}
