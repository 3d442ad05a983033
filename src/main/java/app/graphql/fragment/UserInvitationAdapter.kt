/*
 * Converts an InviteFragment without implementing Adapter, so callers invoke fromReader and toJson
 * directly and must open and close the surrounding object themselves. fromReader fills eleven
 * nullable locals chosen by RESPONSE_NAMES index, then builds the fragment when selectName returns
 * anything else. Nested objects go to the wrapper adapters, and the history array is read element
 * by element through InviteActionAdapter. toJson writes the fields in the same order with matching
 * adapters.
 */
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
import util.collections.ListUtils

/**
 * Reads InviteFragment from responses and writes it back inline into the enclosing object.
 */
object UserInvitationAdapter {
  /**
   * A name's position here is its branch number in fromReader. For example, "history" is 7 and
   * routes to InviteActionAdapter.
   */
  val RESPONSE_NAMES: List<String> = ListUtils.asList("__typename", "id", "user", "address", "organization", "invitedBy", "inviteStatus", "history", "isAdminApprovalRequired", "createdAt", "updatedAt")

  /**
   * Only user and address may be absent or null. Any other field missing when the object ends
   * throws at its !! while the InviteFragment is built.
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
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        // user and address are wrapped in nullable(), so a JSON null gives null rather than
        // reaching the wrapped adapter.
        2 -> user = WrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> address = WrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // organization and invitedBy are wrapped with obj() alone, unlike user and address. Both
        // are also required by the !! checks below.
        4 -> organization = GroupAdapter.obj(true).fromJson(reader, customScalarAdapters)
        5 -> invitedBy = TemplateFieldsWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // inviteStatus is decoded from its raw string by safeValueOf, and toJson writes it back
        // through rawValue.
        6 -> inviteStatus = UserInvitationStatus.safeValueOf(reader.nextString()!!)
        // history must be an array because no nullable() is applied. Each element becomes a
        // History2, and the list is copied into a new ArrayList when the fragment is built.
        7 -> history = InviteActionAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        8 -> isAdminApprovalRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)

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
    // user and address are written with nullable(), matching fromReader, so a null value is
    // written as a JSON null.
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
    // Each history element is cast to History2 so the list matches the element type
    // InviteActionAdapter writes.
    InviteActionAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.history.map { it as History2 })
    writer.name("isAdminApprovalRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAdminApprovalRequired)
    writer.name("createdAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    writer.name("updatedAt")
    StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
}
}
