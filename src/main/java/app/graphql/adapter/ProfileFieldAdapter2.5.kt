package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.AvatarReference
import app.graphql.model.Avatar3
import app.graphql.model.CountResult
import app.graphql.model.ErrorInvalidOrganizationScopePaginatedMembersInScopes
import app.graphql.model.ErrorOrganizationalUnitNotFound2
import app.graphql.model.ErrorUser
import app.graphql.model.GeneralUserPublicUser
import app.graphql.model.OrganizationMemberUser
import app.graphql.model.OrganizationProfileTemplate
import app.graphql.model.OrganizationalUnit3
import app.graphql.model.OrganizationalUnitNotFoundErrorResult
import app.graphql.model.OtherErrorOrganizationalUnit3
import app.graphql.model.OtherErrorOrganizationalUnit5
import app.graphql.model.OtherOrganizationalUnit4
import app.graphql.model.OtherOrganizationalUnit6
import app.graphql.model.OtherOrganizationalUnitNode
import app.graphql.model.OtherPaginatedMembersInScopes
import app.graphql.model.OtherUserSummary
import app.graphql.model.PaginatedMembersTotal
import app.graphql.model.SitesList
import app.graphql.model.TemplateData
import app.graphql.model.WorkStatus3
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import util.ToStringHelper
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter

/**
 * Reads one of several polymorphic (union) results; [variant] selects which one.
 * Each result type is chosen by its `__typename`, with a fallback for unknown types.
 */
class ProfileFieldAdapter2(
    private val variant: Int,
) : JsonAdapter<Any> {

    /**
     * Shared instances for the variants that callers reference by name; variantSeventeen is also
     * reused below for the nested userSummary field.
     */
    companion object {
        val variantZero = ProfileFieldAdapter2(0)
        val variantOne = ProfileFieldAdapter2(1)
        val variantTwelve = ProfileFieldAdapter2(12)
        val variantSeventeen = ProfileFieldAdapter2(17)
    }

    /**
     * Variant 17. An "Organization" result needs its profile template; every other typename keeps
     * only its __typename.
     */
    private fun parseOrganizationUnion(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
        // The typename is read before any other field because it decides which field list and
        // result type apply to the rest of the object.
        val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return if (typename == "Organization") {
            var __typename = typename
            var profileTemplate: TemplateData? = null
            // selectName gives the position of the next field within fieldNames; any position not
            // listed in the cases ends the loop, so each field list's order must match these
            // indices.
            loop@ while (true) {
                when (reader.selectName(ProfileTemplateFields.fieldNames)) {
                    // A second __typename in the object replaces the one read up front.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                    1 -> profileTemplate = TemplateAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing profileTemplate fails here with a NullPointerException rather than
            // producing a partial result.
            OrganizationProfileTemplate(__typename, profileTemplate!!)
        } else {
            var __typename = typename
            loop@ while (true) {
                when (reader.selectName(TypenameOnlyUFields.fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                    else -> break@loop
                }
            }
            OtherOrganizationalUnitNode(__typename)
        }
    }

    /**
     * Variant 18. "PublicUser" and "OrganizationMember" share the first five fields but differ in
     * avatar type and in workStatus, which only members carry.
     */
    private fun parseOrganizationMemberUnion(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
        val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return if (typename == "PublicUser") {
            var __typename = typename
            var userId1: String? = null
            var username: String? = null
            var userId: String? = null
            var firstName: String? = null
            var avatarRegular: Avatar3? = null
            loop@ while (true) {
                when (reader.selectName(UserAvatarFields.fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                    1 -> userId1 = StringAdapter.fromJson(reader, customScalarAdapters)!!
                    2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)!!
                    3 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)!!
                    // firstName and the avatar may be null or absent; the three identifiers and
                    // username must be present, or the !! at construction throws.
                    4 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> avatarRegular = UrlAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            GeneralUserPublicUser(__typename, userId1!!, username!!, userId!!, firstName, avatarRegular)
        } else when (typename) {
            "OrganizationMember" -> {
                var __typename = typename
                var userId1: String? = null
                var username: String? = null
                var userId: String? = null
                var firstName: String? = null
                var avatarAlternative: AvatarReference? = null
                var workStatus: WorkStatus3? = null
                loop@ while (true) {
                    when (reader.selectName(UserWorkStatusFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> userId1 = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        3 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        4 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> avatarAlternative = UrlAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                        // workStatus is read as a non-nullable object and is required by the
                        // member result below.
                        6 -> workStatus = WorkStatusSummaryAdapter.obj(false).fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                OrganizationMemberUser(__typename, userId1!!, username!!, userId!!, firstName, avatarAlternative, workStatus!!)
            }
            "UserNotFoundError" -> {
                var __typename = typename
                var message: String? = null
                loop@ while (true) {
                    when (reader.selectName(MessageResultZ0Fields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        // The value is read without !!, so a JSON null is only rejected when the
                        // result is built.
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                ErrorUser(__typename, message!!)
            }
            else -> {
                var __typename = typename
                loop@ while (true) {
                    when (reader.selectName(TypenameBaseFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                OtherUserSummary(__typename)
            }
        }
    }

    /**
     * Variant 1. An "Organization" carries its site list; the two error typenames carry a required
     * message; anything else keeps only its typename.
     */
    private fun parseOrganizationalUnitUnion(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
        val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return when (typename) {
            "Organization" -> {
                var __typename = typename
                var siteNodes: List<SiteAdapter2?>? = null
                loop@ while (true) {
                    when (reader.selectName(SitesFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        // The list itself is required, but individual entries may be null, so
                        // consumers must handle null elements.
                        1 -> siteNodes = SiteAdapter.obj(false).nullable().list().readList(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                SitesList(__typename, siteNodes!!)
            }
            "InvalidOrganizationScope" -> {
                var __typename = typename
                var message: String? = null
                loop@ while (true) {
                    when (reader.selectName(MessageTextFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                OtherErrorOrganizationalUnit3(__typename, message!!)
            }
            "OrganizationalUnitNotFoundError" -> {
                var __typename = typename
                var message: String? = null
                loop@ while (true) {
                    when (reader.selectName(MessageResultX0Fields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                OrganizationalUnitNotFoundErrorResult(__typename, message!!)
            }
            else -> {
                var __typename = typename
                loop@ while (true) {
                    when (reader.selectName(TypenameNodeFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                OtherOrganizationalUnit4(__typename)
            }
        }
    }

    /**
     * Variant 0. totalResultsCount is the only optional scalar among these results and stays null
     * when absent or null.
     */
    private fun parseScopeUnion(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
        val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return when (typename) {
            "InvalidOrganizationScope" -> {
                var __typename = typename
                var message: String? = null
                loop@ while (true) {
                    when (reader.selectName(MessageNoteFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                ErrorInvalidOrganizationScopePaginatedMembersInScopes(__typename, message!!)
            }
            "PaginatedUsersInScopes" -> {
                var __typename = typename
                var totalResultsCount: Int? = null
                loop@ while (true) {
                    when (reader.selectName(TotalResultsFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> totalResultsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                PaginatedMembersTotal(__typename, totalResultsCount)
            }
            else -> {
                var __typename = typename
                loop@ while (true) {
                    when (reader.selectName(TypenameSignFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                OtherPaginatedMembersInScopes(__typename)
            }
        }
    }

    /**
     * Variant 12. Both personnelStatistics and userSummary are required for an "Organization"
     * result.
     */
    private fun parseOrganizationResult(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
        val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
        return when (typename) {
            "Organization" -> {
                var __typename = typename
                var personnelStatistics: String? = null
                var userSummary: CountResult? = null
                loop@ while (true) {
                    when (reader.selectName(PaginatedMembersAltFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> personnelStatistics = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        // The nested object is parsed by the variant 17 reader and then cast; if
                        // that reader yields anything other than a CountResult, the cast throws a
                        // ClassCastException.
                        2 -> userSummary = variantSeventeen.obj(false).fromJson(reader, customScalarAdapters) as CountResult
                        else -> break@loop
                    }
                }
                OrganizationalUnit3(__typename, personnelStatistics!!, userSummary!!)
            }
            "InvalidOrganizationScope" -> {
                var __typename = typename
                var message: String? = null
                loop@ while (true) {
                    when (reader.selectName(MessageTrayFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                OtherErrorOrganizationalUnit5(__typename, message!!)
            }
            "OrganizationalUnitNotFoundError" -> {
                var __typename = typename
                var message: String? = null
                loop@ while (true) {
                    when (reader.selectName(MessageHintFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                ErrorOrganizationalUnitNotFound2(__typename, message!!)
            }
            else -> {
                var __typename = typename
                loop@ while (true) {
                    when (reader.selectName(TypenameHandleFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                        else -> break@loop
                    }
                }
                OtherOrganizationalUnit6(__typename)
            }
        }
    }

    /**
     * Dispatches on the constructor's variant; any variant other than 0, 1, 12, 17 or 18 returns
     * null without reading anything from the reader.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = when (variant) {
        0 -> parseScopeUnion(reader, customScalarAdapters)
        1 -> parseOrganizationalUnitUnion(reader, customScalarAdapters)
        12 -> parseOrganizationResult(reader, customScalarAdapters)
        17 -> parseOrganizationUnion(reader, customScalarAdapters)
        18 -> parseOrganizationMemberUnion(reader, customScalarAdapters)
        else -> null
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        error("Not implemented")
    }
}
