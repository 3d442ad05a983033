package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.scalar.AddressLabelAdapters
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import app.graphql.model.Avatar2
import app.graphql.model.ErrorOrganizationalUnitNotFound3
import app.graphql.model.ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit
import app.graphql.model.GeneralUserDetails
import app.graphql.model.InvalidOrganizationScopeError
import app.graphql.model.Me2
import app.graphql.model.OrganizationMe
import app.graphql.model.OrganizationOrganizationalUnit
import app.graphql.model.OrganizationOrganizationalUnit2
import app.graphql.model.OrganizationScopeError
import model.OrganizationWithMembers
import app.graphql.model.OrganizationalUnitErrorOther
import app.graphql.model.OrganizationalUnitNotFoundError
import app.graphql.model.OrganizationalUnitNotFoundError2
import app.graphql.model.OtherErrorOrganizationalUnit2
import app.graphql.model.OtherErrorOrganizationalUnit4
import app.graphql.model.OtherErrorOrganizationalUnit6
import app.graphql.model.OtherOrganizationalUnit3
import app.graphql.model.OtherOrganizationalUnit5
import app.graphql.model.OtherOrganizationalUnit7
import app.graphql.model.OtherOrganizationalUnitRef
import app.graphql.model.OtherPaginatedMembersInScopes2
import app.graphql.model.OtherUserWithStatus
import app.graphql.model.PaginatedUsersInScopes
import app.graphql.model.WorkStatus2
import app.graphql.model.WorkStatusWithExpiry
import support.ReaderSupport

// Readers that parse the organization, member and organizational unit union results,
// picking the result type from the __typename field.
class ProfileFieldAdapter2(val i: Int) : com.apollographql.apollo3.api.Adapter<Any> {

    /**
     * Two shared instances with i set to 9 and 10. variantNine is used as the nested reader for
     * the scope field in readOrganizationTreeResult. variantTen is used for each users list
     * element in readPaginatedUsersInScopes.
     */
    companion object {
        @JvmField
        val variantNine = ProfileFieldAdapter2(9)

        @JvmField
        val variantTen = ProfileFieldAdapter2(10)
    }

    /**
     * Reads the organization union. The starting type name picks the branch. A type name other
     * than the three listed falls back to a type-name-only result, so it does not fail.
     */
    private fun readOrganizationUnion(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        var target_name: String? = null

        // Each branch has its own field-name list. The loop index must match that list's order,
        // and any index without a case ends the loop.
        when (target__typename) {
            "Organization" -> run {
                val names = AddressLabelsFields.fieldNames
                var target_members: ArrayList<*>? = null
                while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        2 -> target_members = AddressLabelAdapters.AddressLabelAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The !! on name and members throws if the object ended before either field was
                // read. Only the type name is guaranteed, because readTypename set it before the
                // loop.
                return OrganizationWithMembers(target__typename, target_name!!, target_members!!)
            }
            "InvalidOrganizationScope" -> {
                val names = ScopeErrorMessageFields.fieldNames
                while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                return OtherErrorOrganizationalUnit6(target__typename, target_name!!)
            }
            "OrganizationalUnitNotFoundError" -> run {
                val names_1 = UnitNotFoundMessageFields.fieldNames
                while (true) {
                    when (reader.selectName(names_1)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                return OrganizationalUnitNotFoundError(target__typename, target_name!!)
            }
            else -> run {
                // Fallback for unlisted type names. Only index 0 is handled, so every other field
                // of the object is left unread.
                val names_2 = TypenameOnlyFields.fieldNames
                while (true) {
                    if (reader.selectName(names_2) != 0) break
                    target__typename = StringAdapter.fromJson(reader,
                        customScalarAdapters) as String
                }
                return OtherOrganizationalUnit7(target__typename)
            }
        }
    }

    /**
     * Same dispatch as readOrganizationUnion. Here the Organization branch reads a nested Me2
     * object instead of a name and members.
     */
    private fun readOrganizationDetailUnion(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        var target_me: Me2? = null
        var target_name: String? = null

        when (target__typename) {
            "Organization" -> run {
                val names = MeFields.fieldNames
                while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_me = DirectorySyncAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as Me2
                        else -> break
                    }
                }
                // target_me is required, so an Organization object without it throws here.
                return OrganizationMe(target__typename, target_me!!)
            }
            "InvalidOrganizationScope" -> {
                val names_1 = MessageResultFields2.fieldNames
                while (true) {
                    when (reader.selectName(names_1)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                return OrganizationalUnitErrorOther(target__typename, target_name!!)
            }
            "OrganizationalUnitNotFoundError" -> run {
                val names_2 = DetailUnitNotFoundFields.fieldNames
                while (true) {
                    when (reader.selectName(names_2)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                return ErrorOrganizationalUnitNotFound3(target__typename, target_name!!)
            }
            else -> run {
                val names_3 = TypenameOnlyFields2.fieldNames
                while (true) {
                    if (reader.selectName(names_3) != 0) break
                    target__typename = StringAdapter.fromJson(reader,
                    customScalarAdapters) as String
                }
                return OtherOrganizationalUnitRef(target__typename)
            }
        }
    }

    /**
     * Only users is required in the PaginatedUsersInScopes branch. The page size and continuation
     * id stay null when absent and are passed through as null.
     */
    private fun readPaginatedUsersInScopes(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        var target_name: String? = null
        // Declared outside the when, but only the PaginatedUsersInScopes branch reads it.
        var target_page_size: Int? = null

        when (target__typename) {
            "InvalidOrganizationScope" -> {
                val names = MessageFlagFields.fieldNames
                while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                return InvalidOrganizationScopeError(target__typename, target_name!!)
            }
            "PaginatedUsersInScopes" -> {
                val names = UserPageFields.fieldNames
                var target_continuation_id: String? = null
                var target_users: ArrayList<*>? = null
                while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        // Nullable Int, so a missing or null page size is not an error.
                        1 -> target_page_size = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
                        2 -> target_continuation_id = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                        3 -> target_users = variantTen.obj(false).list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return PaginatedUsersInScopes(target__typename, target_page_size,
                        target_continuation_id, target_users!!)
            }
            else -> run {
                val names_2 = TypenameHolderFields.fieldNames
                while (true) {
                    if (reader.selectName(names_2) != 0) break
                    target__typename = StringAdapter.fromJson(reader,
                        customScalarAdapters) as String
                }
                return OtherPaginatedMembersInScopes2(target__typename)
            }
        }
    }

    /**
     * Here the fallback branch still reads a full user. It uses a different field list and a
     * different work status type than the OrganizationMember branch.
     */
    private fun readOrganizationMemberResult(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)

        when (target__typename) {
            "OrganizationMember" -> {
                val names = UserStatusFields2.fieldNames
                var target_id: String? = null
                var target_name: String? = null
                var target_workspace_id: String? = null
                var target_created_at: String? = null
                var target_avatar: Avatar2? = null
                var target_deleted_at: String? = null
                var target_work_status: WorkStatus2? = null
                var target_account_status: AccountStatus? = null
                while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        2 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        3 -> target_workspace_id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        4 -> target_created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                        5 -> target_avatar = UrlLinkAdapter2.INSTANCE.obj(false).nullable().fromJson(reader,
                                customScalarAdapters) as Avatar2?
                        6 -> target_deleted_at = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                        7 -> target_work_status = WorkStatusAdapter3.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as WorkStatus2
                        // The account status is read as a raw string, not through a nested
                        // adapter. The !! throws if that string is null.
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
                // Covers every type name other than OrganizationMember. Unlike the
                // OrganizationMember branch, name is optional here, and there is no workspace id,
                // avatar or timestamps.
                val names_2 = UserAccountStatusFields.fieldNames
                var target_id: String? = null
                var target_name: String? = null
                var target_work_status: WorkStatusWithExpiry? = null
                var target_account_status: AccountStatus? = null
                while (true) {
                    when (reader.selectName(names_2)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        // Nullable in this branch, so it is passed through without !!.
                        2 -> target_name = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                        3 -> target_work_status = WorkStatusDetailsAdapter.INSTANCE.obj(false).fromJson(reader, customScalarAdapters) as WorkStatusWithExpiry
                        // Same raw-string mapping as index 8 above. Unmatched values become
                        // UNKNOWN__, so unfamiliar statuses still parse.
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
     * Reads the organization tree result. The Organization branch also needs a nested scope
     * object, read with variantNine.
     */
    private fun readOrganizationTreeResult(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        var target_name: String? = null

        when (target__typename) {
            "InvalidOrganizationScope" -> run {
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
                val names_1 = PaginatedMembersFields.fieldNames
                var target_scope: OrganizationScopeError? = null
                while (true) {
                    when (reader.selectName(names_1)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        // The cast to OrganizationScopeError throws if the nested reader returns
                        // another result type. The !! below throws if the field never appeared.
                        2 -> target_scope = variantNine.obj(false).fromJson(reader, customScalarAdapters) as OrganizationScopeError
                        else -> break
                    }
                }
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
                return OtherOrganizationalUnit3(target__typename)
            }
        }
    }

    /**
     * Reads the organization entity result. Every known branch carries only a type name and a
     * required name. Unlisted type names give a type-name-only result.
     */
    private fun readOrganizationEntityResult(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var target__typename = ReaderSupport.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        var target_name: String? = null

        when (target__typename) {
            "Organization" -> {
                val names = TimeZoneFields.fieldNames
                while (true) {
                    when (reader.selectName(names)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                // name is required, so an Organization object without it throws here.
                return OrganizationOrganizationalUnit2(target__typename, target_name!!)
            }
            "InvalidOrganizationScope" -> {
                val names_1 = MessageQueueFields.fieldNames
                while (true) {
                    when (reader.selectName(names_1)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                return OtherErrorOrganizationalUnit4(target__typename, target_name!!)
            }
            "OrganizationalUnitNotFoundError" -> run {
                val names_2 = MessageBannerFields.fieldNames
                while (true) {
                    when (reader.selectName(names_2)) {
                        0 -> target__typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> target_name = StringAdapter.fromJson(reader, customScalarAdapters) as String
                        else -> break
                    }
                }
                return ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(target__typename, target_name!!)
            }
            else -> run {
                val names_3 = TypenameSlotFields.fieldNames
                while (true) {
                    if (reader.selectName(names_3) != 0) break
                    target__typename = StringAdapter.fromJson(reader,
                        customScalarAdapters) as String
                }
                return OtherOrganizationalUnit5(target__typename)
            }
        }
    }
}
