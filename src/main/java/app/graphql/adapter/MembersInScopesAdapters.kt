/*
 * Reads and writes the JSON of three nested unions: an organizational unit result, the members
 * page inside an organization, and each member inside a page. Each public adapter pairs one
 * private read function with one write function. Reading takes the typename first, picks a branch
 * by it, then loops over selectName with a branch-specific field-name list, storing each handled
 * index into a local until another index ends the loop; fields the model needs are then forced
 * with !!. Writing casts to the union type and emits fields in a fixed order per model class. No
 * state is held between calls.
 */
package app.graphql.adapter

import app.graphql.model.Avatar2
import app.graphql.model.GeneralUserDetails
import app.graphql.model.InvalidOrganizationScopeError
import app.graphql.model.OrganizationMember
import app.graphql.model.OrganizationOrganizationalUnit
import app.graphql.model.OrganizationScopeError
import app.graphql.model.OrganizationalUnit
import app.graphql.model.OrganizationalUnitNotFoundError2
import app.graphql.model.OtherErrorOrganizationalUnit2
import app.graphql.model.OtherOrganizationalUnit3
import app.graphql.model.OtherPaginatedMembersInScopes2
import app.graphql.model.OtherUserWithStatus
import app.graphql.model.PaginatedUsersInScopes
import app.graphql.model.WorkStatus2
import app.graphql.model.WorkStatusWithExpiry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import support.ReaderSupport

/**
 * The members page of fetchMembersForOrganization, indices 9, 10 and 11 of ProfileFieldAdapter2
 * (variantNine, variantTen and the organizationalUnit union), which hands them on to these: the
 * organizationalUnit union (UnitAdapter), its paginatedMembersInScopes union (PageAdapter) and
 * the users of a page (MemberAdapter).
 */
object MembersInScopesAdapters {
  /**
   * Entry point for the organizationalUnit union; readOrganizationTreeResult returns Any and this
   * cast narrows it.
   */
  object UnitAdapter : Adapter<OrganizationalUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationalUnit =
        readOrganizationTreeResult(reader, customScalarAdapters) as OrganizationalUnit

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationalUnit) {
      writeOrganizationalUnit(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for a members page; the Organization branch of readOrganizationTreeResult reaches it
   * through variantNine.
   */
  object PageAdapter : Adapter<OrganizationScopeError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationScopeError =
        readPaginatedUsersInScopes(reader, customScalarAdapters) as OrganizationScopeError

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationScopeError) {
      writeOrganizationScopeError(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for one member; each element of a page's users list is read and written through it via
   * variantTen.
   */
  object MemberAdapter : Adapter<OrganizationMember> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrganizationMember =
        readOrganizationMemberResult(reader, customScalarAdapters) as OrganizationMember

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrganizationMember) {
      writeOrganizationMember(writer, customScalarAdapters, value)
    }
  }

  /** The page of an organization, as ProfileFieldAdapter2 names it. */
  private val variantNine: Adapter<OrganizationScopeError> get() = PageAdapter

  /** A user of a page, as ProfileFieldAdapter2 names it. */
  private val variantTen: Adapter<OrganizationMember> get() = MemberAdapter

  /**
   * Short aliases for Apollo's built-in scalar adapters, used by the write functions; the read
   * functions call the built-ins directly.
   */
  private val stringAdapter: Adapter<String> get() = StringAdapter
  private val optionalIntAdapter: Adapter<Int?> get() = NullableIntAdapter
  private val optionalStringAdapter: Adapter<String?> get() = NullableStringAdapter

  /**
   * obj wraps the adapter with the beginObject and endObject calls of the enclosing JSON object;
   * buffered is false at each call site here, so fields are streamed rather than collected first.
   */
  private fun <T> objectAdapter(adapter: Adapter<T>, buffered: Boolean): Adapter<T> = adapter.obj(buffered)

  /**
   * list() reads and writes a JSON array by applying the element adapter to each item in order.
   */
  private fun <T> listAdapter(adapter: Adapter<T>): Adapter<List<T>> = adapter.list()

  /**
   * nullable() lets a JSON null pass through as Kotlin null without asking the wrapped adapter.
   */
  private fun <T : Any> nullableAdapter(adapter: Adapter<T>): Adapter<T?> = adapter.nullable()

  /**
   * Reads the members page union: InvalidOrganizationScope and PaginatedUsersInScopes get their
   * own models, and every other typename becomes OtherPaginatedMembersInScopes2 carrying only its
   * typename.
   */
  private fun readPaginatedUsersInScopes(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
      // The typename returned here chooses the branch below; a later __typename field can
      // overwrite the variable but the branch stays.
      var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
      var target_name: String? = null
      var target_page_size: Int? = null

      when (target__typename) {
          "InvalidOrganizationScope" -> {
              val names = MessageFlagFields.fieldNames
              while (true) {
                  when (reader.selectName(names)) {
                      0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      // The second name of MessageFlagFields lands in target_name and becomes the
                      // error's second constructor argument.
                      1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      else -> break
                  }
              }
              // target_name!! throws when that field never arrived, so this error needs both
              // values present.
              return InvalidOrganizationScopeError(target__typename, target_name!!)
          }
          "PaginatedUsersInScopes" -> {
              // Four positions are handled: __typename, page size, continuation id and the users
              // list; any other index stops the loop.
              val names = UserPageFields.fieldNames
              var target_continuation_id: String? = null
              var target_users: List<OrganizationMember>? = null
              while (true) {
                  when (reader.selectName(names)) {
                      0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      // Page size and continuation id are optional, so they may stay null and pass
                      // into the model as null.
                      1 -> target_page_size = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                      2 -> target_continuation_id = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                      3 -> target_users = variantTen.obj(false).list().fromJson(reader, customScalarAdapters)
                      else -> break
                  }
              }
              // Only the users list is forced; a page without users throws, while an empty array
              // yields an empty list.
              return PaginatedUsersInScopes(target__typename, target_page_size,
                      target_continuation_id, target_users!!)
          }
          else -> run {
              val names_2 = TypenameHolderFields.fieldNames
              while (true) {
                  // Only index 0 is read; any other selectName result ends the loop, leaving a
                  // model built from the typename alone.
                  if (reader.selectName(names_2) != 0) break
                  target__typename = StringAdapter.fromJson(reader,
                      customScalarAdapters) as String
              }
              return OtherPaginatedMembersInScopes2(target__typename)
          }
      }
  }

  /**
   * Reads one member: the OrganizationMember typename gives a GeneralUserDetails from nine
   * positions, and every other typename gives an OtherUserWithStatus from five. Unlike the other
   * readers, the model is returned from inside the loop, on the first index no branch handles.
   */
  private fun readOrganizationMemberResult(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
      var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)

      when (target__typename) {
          "OrganizationMember" -> {
              // Positions 0 to 8 map in order onto the nine locals declared below.
              val names = UserStatusFields2.fieldNames
              var target_id: String? = null
              var target_name: String? = null
              var target_workspace_id: String? = null
              var target_created_at: String? = null
              var target_avatar: Avatar2? = null
              var target_deleted_at: String? = null
              var target_work_status: WorkStatus2? = null
              var target_account_status: AccountStatus? = null
              // Each pass reads exactly one field value; a field seen twice keeps the later value.
              while (true) {
                  when (reader.selectName(names)) {
                      0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      1 -> target_id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      2 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      3 -> target_workspace_id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      // Positions 4, 5 and 6 are optional and may reach the model as null; the
                      // rest are forced with !! on return.
                      4 -> target_created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                      5 -> target_avatar = UrlLinkAdapter2.obj(false).nullable().fromJson(reader,
                              customScalarAdapters) as Avatar2?
                      6 -> target_deleted_at = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                      7 -> target_work_status = WorkStatusAdapter3.obj(false).fromJson(reader, customScalarAdapters) as WorkStatus2
                      // The account status is read as a raw string rather than through an adapter,
                      // and a null from nextString() fails at !!. If the object closes after
                      // position 7 with no position 8, the else branch runs and
                      // target_account_status!! throws.
                      8 -> {
                          val rawValue = reader.nextString()!!
                          // Raw values without a matching constant map to UNKNOWN__.
                          target_account_status = AccountStatus.values().firstOrNull { it.rawValue == rawValue }
                                  ?: AccountStatus.UNKNOWN__
                      }
                      else -> return GeneralUserDetails(target__typename, target_id!!,
                              target_name!!, target_workspace_id!!, target_created_at,
                              target_avatar, target_deleted_at, target_work_status!!,
                              target_account_status!!)
                  }
              }
          }
          else -> run {
              // Other member typenames use a five-name list: typename, id, an optional string, a
              // required work status and the account status.
              val names_2 = UserAccountStatusFields.fieldNames
              var target_id: String? = null
              var target_name: String? = null
              var target_work_status: WorkStatusWithExpiry? = null
              var target_account_status: AccountStatus? = null
              while (true) {
                  when (reader.selectName(names_2)) {
                      0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      1 -> target_id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      // Only this position may stay null in the model; id, work status and account
                      // status are forced with !! when the loop returns.
                      2 -> target_name = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                      3 -> target_work_status = WorkStatusDetailsAdapter.obj(false).fromJson(reader, customScalarAdapters) as WorkStatusWithExpiry
                      4 -> {
                          val rawValue = reader.nextString()!!
                          // Raw values without a matching constant map to UNKNOWN__.
                          target_account_status = AccountStatus.values().firstOrNull { it.rawValue == rawValue }
                                  ?: AccountStatus.UNKNOWN__
                      }
                      else -> return OtherUserWithStatus(target__typename, target_id!!,
                              target_name, target_work_status!!, target_account_status!!)
                  }
              }
          }
      }
  }

  /**
   * Reads the organizational unit union by typename into one of four models: two message-style
   * errors, an organization with its nested page, or OtherOrganizationalUnit3 for any other
   * typename.
   */
  private fun readOrganizationTreeResult(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
      var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
      // Shared by the three named branches, each of which stores its second position here and
      // forces it with !! on return.
      var target_name: String? = null

      when (target__typename) {
          "InvalidOrganizationScope" -> run {
              // InvalidOrganizationScope and OrganizationalUnitNotFoundError each read two
              // positions and build a model of typename plus one required string, but from
              // different field-name lists.
              val names = MessageSignalFields.fieldNames
              while (true) {
                  when (reader.selectName(names)) {
                      0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      else -> break
                  }
              }
              return OtherErrorOrganizationalUnit2(target__typename, target_name!!)
          }
          "Organization" -> run {
              // The Organization branch reads three positions; position 2 is the nested members
              // page, read through variantNine and so through readPaginatedUsersInScopes.
              val names_1 = PaginatedMembersFields.fieldNames
              var target_scope: OrganizationScopeError? = null
              while (true) {
                  when (reader.selectName(names_1)) {
                      0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      2 -> target_scope = variantNine.obj(false).fromJson(reader, customScalarAdapters) as OrganizationScopeError
                      else -> break
                  }
              }
              // Both the second value and the nested page are required; missing either throws.
              return OrganizationOrganizationalUnit(target__typename, target_name!!, target_scope!!)
          }
          "OrganizationalUnitNotFoundError" -> {
              val names_2 = MessageAckFields.fieldNames
              while (true) {
                  when (reader.selectName(names_2)) {
                      0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                      else -> break
                  }
              }
              return OrganizationalUnitNotFoundError2(target__typename, target_name!!)
          }
          else -> run {
              val names_3 = TypenameTargetFields.fieldNames
              while (true) {
                  if (reader.selectName(names_3) != 0) break
                  target__typename = StringAdapter.fromJson(reader,
                      customScalarAdapters) as String
              }
              // Unknown unit typenames parse to this typename-only model instead of failing.
              return OtherOrganizationalUnit3(target__typename)
          }
      }
  }

  /**
   * Writes a page union value; the branch is chosen by model class, not by the stored typename,
   * and a class outside the three handled ones throws NoWhenBranchMatchedException.
   */
  private fun writeOrganizationScopeError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    // This cast throws ClassCastException for a value that is not an OrganizationScopeError,
    // before any output is written.
    value as OrganizationScopeError
    when(value) {
      is InvalidOrganizationScopeError -> {
        MessageFlagFields.RESPONSE_NAMES
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        stringAdapter.toJson(writer, customScalarAdapters, (value as InvalidOrganizationScopeError).message)
      }

      is PaginatedUsersInScopes -> {
        UserPageFields.RESPONSE_NAMES
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Page size and continuation id are written even when null, as JSON nulls, through the
        // nullable scalar adapters.
        writer.name("pageSize")
        optionalIntAdapter.toJson(writer, customScalarAdapters, (value as PaginatedUsersInScopes).pageSize)
        writer.name("continuationId")
        optionalStringAdapter.toJson(writer, customScalarAdapters, (value as PaginatedUsersInScopes).continuationId)
        writer.name("users")
        // Each element is written through index 10 (variantTen, MemberAdapter), the
        // OrganizationMember union.
        listAdapter(objectAdapter(variantTen, false)).toJson(writer, customScalarAdapters, (value as PaginatedUsersInScopes).users)
      }

      is OtherPaginatedMembersInScopes2 -> {
        TypenameHolderFields.RESPONSE_NAMES
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }

      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Writes a member union value in a fixed field order per model class; accountStatus goes out as
   * its raw string through writer.value rather than an adapter.
   */
  private fun writeOrganizationMember(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    value as OrganizationMember
    when(value) {
      is GeneralUserDetails -> {
        UserStatusFields2.RESPONSE_NAMES
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).id)
        writer.name("username")
        stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).username)
        writer.name("firstName")
        stringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).firstName)
        writer.name("lastName")
        optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).lastName)
        writer.name("avatar")
        nullableAdapter(objectAdapter(UrlLinkAdapter2, false)).toJson(writer, customScalarAdapters, (value as GeneralUserDetails).avatar)
        writer.name("role")
        optionalStringAdapter.toJson(writer, customScalarAdapters, (value as GeneralUserDetails).role)
        writer.name("workStatus")
        objectAdapter(WorkStatusAdapter3, false ).toJson(writer, customScalarAdapters, (value as GeneralUserDetails).workStatus)
        writer.name("accountStatus")
        // Written as the enum's rawValue; a status read as UNKNOWN__ cannot write back the
        // unmatched string it replaced, since that string matched no constant's rawValue.
        writer.value((value as GeneralUserDetails).accountStatus.rawValue)
      }

      is OtherUserWithStatus -> {
        UserAccountStatusFields.RESPONSE_NAMES
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, (value as OtherUserWithStatus).id)
        writer.name("role")
        optionalStringAdapter.toJson(writer, customScalarAdapters, (value as OtherUserWithStatus).role)
        writer.name("workStatus")
        // The work status uses WorkStatusDetailsAdapter here, the same adapter the reader applies
        // for this model, while GeneralUserDetails uses WorkStatusAdapter3.
        objectAdapter(WorkStatusDetailsAdapter, false ).toJson(writer, customScalarAdapters, (value as OtherUserWithStatus).workStatus)
        writer.name("accountStatus")
        writer.value((value as OtherUserWithStatus).accountStatus.rawValue)
      }

      else -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Writes an organizational unit union value; the Organization branch is the only one that nests
   * further, and any unlisted class throws NoWhenBranchMatchedException.
   */
  private fun writeOrganizationalUnit(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
    value as OrganizationalUnit
    when(value) {
      is OrganizationalUnitNotFoundError2 -> {
        MessageAckFields.RESPONSE_NAMES
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationalUnitNotFoundError2).message)
      }

      is OrganizationOrganizationalUnit -> {
        PaginatedMembersFields.RESPONSE_NAMES
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, (value as OrganizationOrganizationalUnit).id)
        writer.name("paginatedMembersInScopes")
        // The nested page is written through index 9 (OrganizationScopeError). Its
        // PaginatedUsersInScopes branch then writes each user through index 10
        // (OrganizationMember), so one call can recurse through all three of these adapters.
        objectAdapter(variantNine, false ).toJson(writer, customScalarAdapters, (value as OrganizationOrganizationalUnit).paginatedMembersInScopes)
      }

      is OtherErrorOrganizationalUnit2 -> {
        MessageSignalFields.RESPONSE_NAMES
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("message")
        stringAdapter.toJson(writer, customScalarAdapters, (value as OtherErrorOrganizationalUnit2).message)
      }

      is OtherOrganizationalUnit3 -> {
        // A typename-only model writes just __typename, which lets the reader's fallback branch
        // rebuild it as long as that typename is not one of the three named ones.
        TypenameTargetFields.RESPONSE_NAMES
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)
      }

      else -> throw NoWhenBranchMatchedException()
    }
  }
}
