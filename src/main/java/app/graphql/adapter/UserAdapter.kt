package app.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import app.graphql.model.Avatar as Avatar6
import app.graphql.model.Address5
import app.graphql.model.CustomField4
import app.graphql.model.SelfQuery2
import app.graphql.model.WorkStatus8
import app.graphql.model.WorkStatusProxy2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.PublicUserRefAdapters.WorkStatusProxyAdapter
import x1.c_2
import x1.s
import x1.A
import x1.a
import x1.b
import B1.u0
import B1.l0
import B1.y

/**
 * Converts SelfQuery2 to and from a response object. Branches 0 through 11 follow the order of
 * RESPONSE_NAMES, and any other result ends the loop.
 */
internal object UserAdapter : Adapter<SelfQuery2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelfQuery2 {
    var typename: String? = null
    var id: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: Avatar6? = null
    var accountStatus: AccountStatus? = null
    var addresses: List<Address5>? = null
    var role: String? = null
    var workStatus: WorkStatus8? = null
    var workStatusProxyId: WorkStatusProxy2? = null
    var customFields: List<CustomField4>? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> id = c_2.a.s(reader, customScalarAdapters)
        2 -> username = c_2.a.s(reader, customScalarAdapters)
        3 -> firstName = c_2.a.s(reader, customScalarAdapters)
        // lastName, avatar, role, workStatusProxyId and customFields get no !! check below, so
        // each may be null in the result.
        4 -> lastName = c_2.e.s(reader, customScalarAdapters)
        5 -> avatar = c_2.b(c_2.c(UrlLinkAdapter, false)).s(reader, customScalarAdapters)
        6 -> {
          // A null accountStatus throws here. A non-null value with no matching constant becomes
          // UNKNOWN__.
          val __typename = reader.nextString()!!
          // raw values without a matching constant map to UNKNOWN__
          accountStatus = AccountStatus.values().find { it.rawValue == __typename } ?: AccountStatus.UNKNOWN__
        }
        // addresses is required. An empty list passes the check below, but an absent one throws.
        7 -> addresses = c_2.a(c_2.c(AddressDraftAdapter, false)).a(reader, customScalarAdapters)
        8 -> role = c_2.e.s(reader, customScalarAdapters)
        // workStatus is required here, and WorkStatusAdapter2 in turn requires its own typename
        // and resetFields.
        9 -> workStatus = c_2.c(WorkStatusAdapter2, false).s(reader, customScalarAdapters)
        10 -> workStatusProxyId = WorkStatusProxyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as WorkStatusProxy2?
        11 -> customFields = c_2.b(c_2.a(c_2.c(FieldSectionAdapter, false))).s(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any required field left null throws NullPointerException, and no partial SelfQuery2 is
    // built.
    typename!!
    id!!
    username!!
    firstName!!
    accountStatus!!
    addresses!!
    workStatus!!

    return SelfQuery2(
      __typename = typename,
      id = id,
      username = username,
      firstName = firstName,
      lastName = lastName,
      avatar = avatar,
      accountStatus = accountStatus,
      addresses = addresses,
      role = role,
      workStatus = workStatus,
      workStatusProxyId = workStatusProxyId,
      customFields = customFields
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelfQuery2
  ) {
    writer.u0("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.u0("id")
    c_2.a.A(writer, customScalarAdapters, value.id)
    writer.u0("username")
    c_2.a.A(writer, customScalarAdapters, value.username)
    writer.u0("firstName")
    c_2.a.A(writer, customScalarAdapters, value.firstName)
    writer.u0("lastName")
    c_2.e.A(writer, customScalarAdapters, value.lastName)
    writer.u0("avatar")
    c_2.b(c_2.c(UrlLinkAdapter, false)).A(writer, customScalarAdapters, value.avatar)
    writer.u0("accountStatus")
    // accountStatus is written as its raw string, which mirrors how it is read.
    writer.y(value.accountStatus.rawValue)
    writer.u0("addresses")
    c_2.a(c_2.c(AddressDraftAdapter, false)).b(writer, customScalarAdapters, value.addresses)
    writer.u0("role")
    c_2.e.A(writer, customScalarAdapters, value.role)
    writer.u0("workStatus")
    c_2.c(WorkStatusAdapter2, false).A(writer, customScalarAdapters, value.workStatus)
    writer.u0("workStatusProxyId")
    c_2.b(c_2.c(WorkStatusProxyAdapter, false)).A(writer, customScalarAdapters, value.workStatusProxyId)
    writer.u0("customFields")
    c_2.b(c_2.a(c_2.c(FieldSectionAdapter, false))).A(writer, customScalarAdapters, value.customFields)
  }

  /**
   * This order must match the branch numbers in the read loop.
   */
  val RESPONSE_NAMES =
    listOf("__typename", "id", "username", "firstName", "lastName", "avatar", "accountStatus", "addresses", "role", "workStatus", "workStatusProxyId", "customFields")
}
