/*
 * Decodes and encodes the response of a query that fetches one user of an organizational unit,
 * through chained adapters. Data reads organizationalUnitQuery with QueryAdapter, which reads
 * organizationalUnit with UnitAdapter, which reads member with MemberAdapter, which reads
 * workStatusProxyId with ProxyAdapter. UnitAdapter and MemberAdapter read every name any of their
 * variants may carry into local variables, and pick the model from the typename only when the
 * object ends. MemberAdapter also uses the typename seen so far to choose the adapter for the
 * avatar, addresses and workStatus objects. Each toJson picks its branch by the model's class and
 * writes __typename first.
 */
package app.graphql.adapter

import app.graphql.model.Avatar5
import app.graphql.model.Avatar7
import app.graphql.model.CustomField4
import app.graphql.model.ErrorOrganizationalUnitNotFound4
import app.graphql.model.FetchUserWithIdQuery
import app.graphql.model.FullOrganizationMember
import app.graphql.model.GeneralUserWorkStatusProxyId
import app.graphql.model.OrganizationMember2
import app.graphql.model.OrganizationMemberAddress
import app.graphql.model.OrganizationUnitMember
import app.graphql.model.OrganizationalUnitQuery3
import app.graphql.model.OtherErrorOrganizationalUnit2
import app.graphql.model.OtherMember
import app.graphql.model.OtherMemberBase
import app.graphql.model.OtherOrganizationalUnit
import app.graphql.model.OtherWorkStatusProxyId
import app.graphql.model.PlaceholderNode
import app.graphql.model.UserNotFoundError
import app.graphql.model.UserNotMemberOfOrganizationError
import app.graphql.model.WorkStatusProxyId
import app.graphql.model.WorkStatusWithAlternateContact
import app.graphql.model.WorkStatus7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

/**
 * The readers of fetchUserWithId, from its document: the data, its organizationalUnitQuery, the
 * organizationalUnit union (the Organization with its id and member; an Error with its message;
 * any other typename only itself) and the member union (an OrganizationMember or a
 * FullOrganizationMember with the member fields both fragments select alike; UserNotFoundError,
 * UserNotMemberOfOrganization with their message; any other typename only itself).
 */
object FetchUserWithIdQueryAdapter {

  object Data : Adapter<FetchUserWithIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchUserWithIdQuery.Data {
      var organizationalUnitQuery: OrganizationalUnitQuery3? = null
      while (true) {
        // The name list is built anew on each pass. Its only entry, organizationalUnitQuery, is
        // required, and its absence throws a NullPointerException at the !! below.
        when (reader.selectName(listOf("organizationalUnitQuery"))) {
          0 -> organizationalUnitQuery = QueryAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FetchUserWithIdQuery.Data(organizationalUnitQuery!!)
    }

    /**
     * Writes only organizationalUnitQuery, through the same QueryAdapter that reads it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchUserWithIdQuery.Data) {
      writer.name("organizationalUnitQuery")
      QueryAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
    }
  }

  /**
   * Reads the object that wraps the organizational unit; both __typename and organizationalUnit
   * are required.
   */
  val QueryAdapter: Adapter<OrganizationalUnitQuery3> = object : Adapter<OrganizationalUnitQuery3> {
    private val names = listOf("__typename", "organizationalUnit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnitQuery3 {
      var typename: String? = null
      var organizationalUnit: PlaceholderNode? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> organizationalUnit = UnitAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OrganizationalUnitQuery3(typename!!, organizationalUnit!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnitQuery3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("organizationalUnit")
      UnitAdapter.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
    }
  }

  /**
   * The names cover all variants of the unit at once: message for errors, and id and member for an
   * Organization.
   */
  val UnitAdapter: Adapter<PlaceholderNode> = object : Adapter<PlaceholderNode> {
    private val names = listOf("__typename", "message", "id", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaceholderNode {
      var typename: String? = null
      var message: String? = null
      var id: String? = null
      var member: OtherMemberBase? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> member = MemberAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in order. Organization comes first and needs id and member; the not-found
      // typename needs message; any other typename that brought a message becomes a generic error;
      // the rest keep only their typename. For example, {"__typename": "InvalidOrganizationScope",
      // "message": "x"} gives OtherErrorOrganizationalUnit2, while the same typename without a
      // message gives OtherOrganizationalUnit. A missing __typename throws at typename!!.
      return when {
        typename!! == "Organization" -> OrganizationUnitMember(typename, id!!, member!!)
        typename == "OrganizationalUnitNotFoundError" -> ErrorOrganizationalUnitNotFound4(typename, message!!)
        message != null -> OtherErrorOrganizationalUnit2(typename, message)
        else -> OtherOrganizationalUnit(typename)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaceholderNode) {
      // The __typename name is written before the when, so each branch must start with the
      // typename value. The else branch throws after that name is already in the writer.
      writer.name("__typename")
      when (value) {
        is OrganizationUnitMember -> {
          // OrganizationUnitMember writes its id, then hands member to MemberAdapter, matching the
          // names UnitAdapter reads.
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("member")
          MemberAdapter.obj(false).toJson(writer, customScalarAdapters, value.member)
        }
        is ErrorOrganizationalUnitNotFound4 -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
        is OtherErrorOrganizationalUnit2 -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
        is OtherOrganizationalUnit -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        else -> throw IllegalArgumentException("Unexpected organizational unit: $value")
      }
    }
  }

  val MemberAdapter: Adapter<OtherMemberBase> = object : Adapter<OtherMemberBase> {
    // The when below maps positions 0 to 12 to these names by index. A new name therefore goes at
    // the end; inserting it anywhere else shifts every later index.
    private val names = listOf(
      "__typename", "message", "id", "username", "firstName", "lastName", "avatar", "accountStatus",
      "role", "addresses", "workStatus", "workStatusProxyId", "customFields",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtherMemberBase {
      var typename: String? = null
      var message: String? = null
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var avatar: Any? = null
      var accountStatus: AccountStatus? = null
      var role: String? = null
      var addresses: List<Any>? = null
      var workStatus: Any? = null
      var workStatusProxyId: WorkStatusProxyId? = null
      var customFields: List<CustomField4>? = null
      // full is recomputed at the top of each pass from the typename read so far. __typename must
      // therefore come before avatar, addresses and workStatus for a FullOrganizationMember; if
      // those objects come earlier, they are read by the OrganizationMember adapters.
      while (true) {
        // The two member kinds select the same fields but keep them in their own models, so the
        // objects that differ by model are read by the adapters of the typename, which comes first.
        val full = typename == "FullOrganizationMember"
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          // lastName and role may be JSON null; id, username and firstName are read as non-null
          // strings.
          5 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // avatar may be JSON null. Its object is read by UrlAdapter for a FullOrganizationMember
          // and by LinkAdapter otherwise, giving the Avatar7 or Avatar5 that the constructor casts
          // to.
          6 -> avatar = if (full) UrlAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            else LinkAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // A raw value without a matching constant becomes UNKNOWN__.
          7 -> accountStatus = AccountStatus.safeValueOf(reader.nextString()!!)
          8 -> role = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // addresses is a non-null list whose element adapter also depends on full.
          9 -> addresses = if (full) AddressAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
            else AddressAdapter3.obj(false).list().fromJson(reader, customScalarAdapters)
          10 -> workStatus = if (full) WorkStatusWithAlternateContactAdapter.obj(false).fromJson(reader, customScalarAdapters)
            else WorkStatusInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // workStatusProxyId and customFields may be null or absent; the nullable wrappers turn
          // JSON null into null.
          11 -> workStatusProxyId = ProxyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          12 -> customFields = FieldSectionAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For the two member kinds, id, username, firstName, accountStatus and addresses are
      // required and throw a NullPointerException when missing. workStatus must be present too,
      // since casting null to the non-null model type fails. FullOrganizationMember receives
      // addresses copied into an ArrayList; OrganizationMember2 receives a mapped list with each
      // element cast to OrganizationMemberAddress. The two error typenames need only message, and
      // any other typename keeps only itself.
      return when (typename!!) {
        "FullOrganizationMember" -> FullOrganizationMember(
          typename, id!!, username!!, firstName!!, lastName, avatar as Avatar7?, accountStatus!!, role,
          ArrayList(addresses!!), workStatus as WorkStatusWithAlternateContact, workStatusProxyId, customFields,
        )
        "OrganizationMember" -> OrganizationMember2(
          typename, id!!, username!!, firstName!!, lastName, avatar as Avatar5?, accountStatus!!, role,
          addresses!!.map { it as OrganizationMemberAddress }, workStatus as WorkStatus7, workStatusProxyId, customFields,
        )
        "UserNotFoundError" -> UserNotFoundError(typename, message!!)
        "UserNotMemberOfOrganization" -> UserNotMemberOfOrganizationError(typename, message!!)
        else -> OtherMember(typename)
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtherMemberBase) {
      // As in UnitAdapter, __typename is written before the branch, so each branch starts with the
      // typename value. The else branch throws with that name already written.
      writer.name("__typename")
      when (value) {
        is FullOrganizationMember -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writeMemberFields(writer, customScalarAdapters, value.id, value.username, value.firstName, value.lastName)
          writer.name("avatar")
          UrlAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatar)
          // accountStatus is written as its rawValue string, the value fromJson passes to
          // safeValueOf.
          writer.name("accountStatus").value(value.accountStatus.rawValue)
          writer.name("role")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
          writer.name("addresses")
          // Each address is cast to Address6 for AddressAdapter, the adapter fromJson uses for
          // this kind, so a list holding another address model fails the cast.
          AddressAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.addresses.map { it as app.graphql.model.Address6 })
          writer.name("workStatus")
          WorkStatusWithAlternateContactAdapter.obj(false).toJson(writer, customScalarAdapters, value.workStatus)
          writer.name("workStatusProxyId")
          ProxyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.workStatusProxyId)
          writer.name("customFields")
          // customFields stays null when absent; otherwise each entry is cast to CustomField4 into
          // a new list.
          FieldSectionAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.customFields?.map { it as CustomField4 })
        }
        is OrganizationMember2 -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
          writeMemberFields(writer, customScalarAdapters, value.id, value.username, value.firstName, value.lastName)
          writer.name("avatar")
          // OrganizationMember2 uses LinkAdapter, AddressAdapter3 and WorkStatusInfoAdapter, the
          // same adapters fromJson picks when the typename is not FullOrganizationMember.
          LinkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatar)
          writer.name("accountStatus").value(value.accountStatus.rawValue)
          writer.name("role")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.role)
          writer.name("addresses")
          AddressAdapter3.obj(false).list().toJson(writer, customScalarAdapters, value.addresses)
          writer.name("workStatus")
          WorkStatusInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.workStatus)
          writer.name("workStatusProxyId")
          ProxyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.workStatusProxyId)
          writer.name("customFields")
          FieldSectionAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.customFields)
        }
        is UserNotFoundError -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
        is UserNotMemberOfOrganizationError -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("message")
          StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
        is OtherMember -> StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        else -> throw IllegalArgumentException("Unexpected member: $value")
      }
    }

    // Writes the four name fields shared by both member kinds, in the order fromJson lists them;
    // only lastName may be null.
    private fun writeMemberFields(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      id: String,
      username: String,
      firstName: String,
      lastName: String?,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, username)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, lastName)
    }
  }

  /** A member's workStatusProxyId (PublicUserNamePartsFields): a PublicUser with its names, any other user with its id. */
  val ProxyAdapter: Adapter<WorkStatusProxyId> = object : Adapter<WorkStatusProxyId> {
    // Every name is read for every typename, although only PublicUser keeps username and the name
    // parts.
    private val names = listOf("__typename", "id", "username", "firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkStatusProxyId {
      var typename: String? = null
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // PublicUser requires id, username and firstName; any other typename requires only id and
      // drops the rest. For example, {"__typename": "Bot", "id": "7", "username": "b"} gives
      // OtherWorkStatusProxyId("Bot", "7").
      return if (typename!! == "PublicUser") {
        GeneralUserWorkStatusProxyId(typename, id!!, username!!, firstName!!, lastName)
      } else {
        OtherWorkStatusProxyId(typename, id!!)
      }
    }

    // Writes __typename before the branch. GeneralUserWorkStatusProxyId then writes all five
    // fields, and OtherWorkStatusProxyId only the typename and id, matching what fromJson keeps.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkStatusProxyId) {
      writer.name("__typename")
      when (value) {
        is GeneralUserWorkStatusProxyId -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("username")
          StringAdapter.toJson(writer, customScalarAdapters, value.username)
          writer.name("firstName")
          StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
          writer.name("lastName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        }
        is OtherWorkStatusProxyId -> {
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
        else -> throw IllegalArgumentException("Unexpected workStatusProxyId: $value")
      }
    }
  }
}
