package app.graphql.adapter

import com.apollographql.apollo3.api.obj
import app.graphql.model.ErrorOrganizationalUnitNotFound
import app.graphql.model.GeneralUser
import app.graphql.model.GeneralUserAlternateContact
import app.graphql.model.Organization
import app.graphql.model.OrganizationUnitMember
import app.graphql.model.Organization_Membership
import app.graphql.model.OrganizationalUnitNotFoundErrorRef
import app.graphql.model.OtherAlternateContact
import app.graphql.model.OtherErrorOrganizationalUnit
import app.graphql.model.OtherErrorOrganizationalUnit8
import app.graphql.model.OtherOrganizationalUnit
import app.graphql.model.OtherOrganizationalUnitError
import app.graphql.model.OtherWorkStatusProxyId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.obj

/**
 * Instances differ only in i; the companion holds one shared instance per value used, so callers
 * need not build their own.
 */
class ProfileFieldAdapter2(private val i: Int) : Adapter<Any> {
    companion object {
        @JvmField
        val variantSeven = ProfileFieldAdapter2(7)

        @JvmField
        val variantNine = ProfileFieldAdapter2(9)

        @JvmField
        val variantTen = ProfileFieldAdapter2(10)

        @JvmField
        val variantEleven = ProfileFieldAdapter2(11)

        @JvmField
        val variantTwentyTwo = ProfileFieldAdapter2(22)

    }

    // Reads a "PublicUser" with four required strings and an optional one,
    // or any other type with its typename and one required string.
    private fun readPublicUser(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // The loop below reads __typename again at index 0, so this value is kept only when the
        // loop does not assign it.
        val __typename = reader.readTypename()

        return when {
            // The match is exact and case-sensitive; any other typename, including a differently
            // cased one, takes the short branch.
            __typename.equals("PublicUser") -> {
                var typename: String? = __typename
                var login: String? = null
                var email: String? = null
                var phone: String? = null
                var displayName: String? = null
                loop@ while(true) {
                    // The indices 0 to 4 follow the order of UserNameSpanFields.RESPONSE_NAMES,
                    // and reordering that list would put values in the wrong variables. Any other
                    // result ends the loop.
                    when (reader.selectName(UserNameSpanFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> login = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // Each !! throws a NullPointerException when its required field never arrived.
                // displayName may stay null.
                return GeneralUserAlternateContact(
                    __typename = typename!!,
                    login = login!!,
                    email = email!!,
                    phone = phone!!,
                    displayName = displayName
                )
            }
            else -> {
                var typename: String? = __typename
                var member: String? = null
                loop@ while(true) {
                    when (reader.selectName(IdChipFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> member = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // A missing member field throws here instead of producing an object with a null
                // value.
                return OtherAlternateContact(
                    __typename = typename!!,
                    member = member!!
                )
            }
        }
    }

    // Same shape as readPublicUser, read with another set of field names.
    private fun readUserNode(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val __typename = reader.readTypename()

        return when {
            __typename.equals("PublicUser") -> {
                var typename: String? = __typename
                var login: String? = null
                var email: String? = null
                var phone: String? = null
                var displayName: String? = null
                loop@ while(true) {
                    // The fields are the same as in readPublicUser, but they are matched against
                    // UserNameMainFields.RESPONSE_NAMES, and the result is a GeneralUser instead.
                    when (reader.selectName(UserNameMainFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> login = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                return GeneralUser(
                    __typename = typename!!,
                    login = login!!,
                    email = email!!,
                    phone = phone!!,
                    displayName = displayName
                )
            }
            else -> {
                var typename: String? = __typename
                var id: String? = null
                loop@ while(true) {
                    when (reader.selectName(IdSlotFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Unlike readPublicUser, the fallback reads an id field and builds
                // OtherWorkStatusProxyId.
                return OtherWorkStatusProxyId(
                    __typename = typename!!,
                    id = id!!
                )
            }
        }
    }

    // Reads an organization with its member object, one of two error types, or any other type by typename alone.
    private fun readOrganizationOrError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val __typename = reader.readTypename()

        // Only the exact typenames listed here get their own fields read; every other typename
        // goes to the typename-only branch.
        return when(__typename) {
            "Organization" -> {
                var typename: String? = __typename
                var id: String? = null
                var member: Organization_Membership? = null
                loop@ while(true) {
                    when (reader.selectName(MemberFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The nested object is read by this same class with i = 22, and buffered =
                        // false reads it straight from the stream. The cast throws
                        // ClassCastException if that variant returns anything other than
                        // Organization_Membership.
                        2 -> member = variantTwentyTwo.obj(buffered = false).fromJson(reader, customScalarAdapters) as Organization_Membership
                        else -> break@loop
                    }
                }

                // The id, the member and the typename are all required, and a missing one throws
                // at the !! below.
                OrganizationUnitMember(
                    __typename = typename!!,
                    id = id!!,
                    member = member!!
                )
            }
            "OrganizationalUnitNotFoundError" -> {
                var typename: String? = __typename
                var message: String? = null
                loop@ while(true) {
                    when (reader.selectName(MessageChipFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // The two error branches build the same shape but use different field lists and
                // result classes, so they cannot be merged without changing the types callers
                // receive.
                OrganizationalUnitNotFoundErrorRef(
                    __typename = typename!!,
                    message = message!!
                )
            }
            "InvalidOrganizationScope" -> {
                var typename: String? = __typename
                var message: String? = null
                loop@ while(true) {
                    when (reader.selectName(MessageResultEFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                OtherErrorOrganizationalUnit8(
                    __typename = typename!!,
                    message = message!!
                )
            }
            else -> {
                // This is non-null from the start because readTypename returned a value, so no !!
                // is needed even when the field is absent from the loop.
                var typename: String = __typename
                loop@ while(true) {
                    when (reader.selectName(TypenameOnlyFFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Unknown typenames still produce an object instead of failing, with only the
                // typename kept.
                OtherOrganizationalUnitError(
                    __typename = typename
                )
            }
        }
    }

    // Reads an organization with its member-adding permission, one of two error types, or any other type by typename alone.
    private fun readOrganizationOrErrorNullable(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        val __typename = reader.readTypename()

        return when(__typename) {
            "Organization" -> {
                var typename: String? = __typename
                var viewerCanAddMembers: Boolean? = null
                loop@ while(true) {
                    // viewerCanAddMembers is read as a required Boolean. An explicit null or a
                    // missing field fails, the first in BooleanAdapter and the second at the !!
                    // below.
                    when (reader.selectName(InviteSettingsFields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> viewerCanAddMembers = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                Organization(
                    __typename = typename!!,
                    viewerCanAddMembers = viewerCanAddMembers!!
                )
            }
            "OrganizationalUnitNotFoundError" -> {
                var typename: String? = __typename
                var message: String? = null
                loop@ while(true) {
                    when (reader.selectName(MessageResultI2Fields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                ErrorOrganizationalUnitNotFound(
                    __typename = typename!!,
                    message = message!!
                )
            }
            "InvalidOrganizationScope" -> {
                var typename: String? = __typename
                var message: String? = null
                loop@ while(true) {
                    when (reader.selectName(MessageResultK2Fields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                OtherErrorOrganizationalUnit(
                    __typename = typename!!,
                    message = message!!
                )
            }
            else -> {
                // As in readOrganizationOrError, the typename from readTypename stays in place
                // unless the loop reads it again.
                var typename: String = __typename
                loop@ while(true) {
                    when (reader.selectName(TypenameOnlyL2Fields.RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                OtherOrganizationalUnit(
                    __typename = typename
                )
            }
        }
    }

}
