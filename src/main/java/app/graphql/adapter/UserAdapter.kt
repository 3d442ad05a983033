/*
 * Maps the user object returned by the self query to SelfQuery2 and back, and SelfQueryAdapter3
 * calls it for its selfQuery field. fromJson reads twelve fields by their index in RESPONSE_NAMES
 * and hands nested objects to other adapters: avatar to UrlLinkAdapter, addresses to
 * AddressDraftAdapter, workStatus to WorkStatusAdapter2, workStatusProxyId to
 * WorkStatusProxyAdapter and customFields to FieldSectionAdapter. Seven fields are checked as
 * required after the loop. toJson writes all twelve back in list order.
 */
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
      // The branch number is the field's index in RESPONSE_NAMES, so inserting a name into that
      // list means renumbering every later branch. The order of fields in the input does not
      // matter.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() outside obj(false) lets avatar be JSON null; otherwise it must be an object.
        5 -> avatar = UrlLinkAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        6 -> {
          // The `!!` refuses a null status string, so this branch never leaves accountStatus null.
          val __typename = reader.nextString()!!
          // raw values without a matching constant map to UNKNOWN__
          accountStatus = AccountStatus.values().find { it.rawValue == __typename } ?: AccountStatus.UNKNOWN__
        }
        // addresses must be an array, because list() is not wrapped with nullable(). An empty
        // array gives an empty list, which passes the check below.
        7 -> addresses = AddressDraftAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        8 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The nested object is read by WorkStatusAdapter2, which itself requires __typename and
        // resetFields.
        9 -> workStatus = WorkStatusAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        // This field is nullable like avatar, and the result is cast to WorkStatusProxy2? to fit
        // the local. The next branch reads customFields as a nullable list, unlike addresses.
        10 -> workStatusProxyId = WorkStatusProxyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as WorkStatusProxy2?
        11 -> customFields = FieldSectionAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The required fields are typename, id, username, firstName, accountStatus, addresses and
    // workStatus. A missing or null one throws here, and each check also smart-casts its local to
    // non-null. lastName, avatar, role, workStatusProxyId and customFields may stay null.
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
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("avatar")
    UrlLinkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatar)
    writer.name("accountStatus")
    writer.value(value.accountStatus.rawValue)
    writer.name("addresses")
    AddressDraftAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.addresses)
    writer.name("role")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
    writer.name("workStatus")
    WorkStatusAdapter2.obj(false).toJson(writer, customScalarAdapters, value.workStatus)
    writer.name("workStatusProxyId")
    WorkStatusProxyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.workStatusProxyId)
    writer.name("customFields")
    FieldSectionAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.customFields)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "id", "username", "firstName", "lastName", "avatar", "accountStatus", "addresses", "role", "workStatus", "workStatusProxyId", "customFields")
}
