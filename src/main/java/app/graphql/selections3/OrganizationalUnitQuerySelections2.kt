/*
 * Describes, as nested constant lists, the fetch of an organization's sites, reached from
 * organizationalUnitQuery through organizationalUnit and the "Organization" branch. The
 * organizationalUnit argument is a map that pairs "id" with t_2("id") and "type" with the fixed
 * string "organization". The "sites" entry wraps Site.type first in o_2.a and then in o_2.b, while
 * every other typed entry here uses o_2.b alone. For each site, siteSelections asks for __typename
 * and, in the "Site" branch, the fields of OrganizationSelections.organizationDetailSelections.
 * The error branches above it end instead at a "message" string.
 */
package app.graphql.selections3

import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes
import app.graphql.Site
import app.graphql.selections2.OrganizationSelections
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2
import com.apollographql.apollo3.api.list

/**
 * Each list is declared after the lists it names, matching the top-to-bottom order in which Kotlin
 * runs object property initializers. fetchSitesForOrganization is a getter over an existing val,
 * so every read returns the same organizationalUnitQueryField list object instead of building a
 * new one. "OrganizationalUnitNotFoundError" sits in the "Error" name list and also heads its own
 * entry, so that typename reaches a "message" selection through both errorMessage and
 * organizationalUnitNotFoundMessage.
 */
object OrganizationalUnitQuerySelections2 {

    // -------------------------
    // errorMessage
    // -------------------------
    val errorMessage = listOf(
        l_2(
            "message",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    // -------------------------
    // organizationalUnitNotFoundMessage
    // -------------------------
    val organizationalUnitNotFoundMessage = listOf(
        l_2(
            "message",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    // -------------------------
    // siteSelections
    // -------------------------
    val siteSelections = listOf(
        l_2(
            "__typename",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        m_2(
            "Site",
            listOf("Site"),
            emptyList(),
            OrganizationSelections.organizationDetailSelections,
        ),
    )

    // -------------------------
    // sitesField
    // -------------------------
    val sitesField = listOf(
        l_2(
            "sites",
            o_2.b(o_2.a(Site.type)),
            null,
            emptyList(),
            emptyList(),
            siteSelections,
        ),
    )

    // -------------------------
    // organizationSelections
    // -------------------------
    val organizationSelections = listOf(
        l_2(
            "__typename",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        m_2(
            "Error",
            listOf(
                "AccessForbiddenError",
                "AddressInUse",
                "AddressLabelAlreadyExists",
                "AddressNotFound",
                "CannotModifyDirSyncManagedFields",
                "CannotMutateSuperAdmin",
                "ChallengeFailed",
                "ChallengeNotCompleted",
                "ChallengeNotFound",
                "ChatNotActive",
                "DepartmentAlreadySubscribed",
                "DuplicateAddresses",
                "ExceedMaxNoteCountError",
                "ExceedMaxWordCountError",
                "ExceedsAddressLabelCharacterCount",
                "ExceedsAddressLabelCount",
                "FailedToTriggerDirSync",
                "InvalidAddressCount",
                "InvalidAddressLabel",
                "InvalidAddressLabelsProvided",
                "InvalidAddressUpdateRequest",
                "InvalidLogTypeRequestError",
                "InvalidNoteContentError",
                "InvalidOrganizationScope",
                "BadRequestError",
                "MessageNotFound",
                "NotMemberOfChat",
                "NoteDeletedError",
                "NoteNotFoundError",
                "OrganizationalUnitNotFoundError",
                "ProfileElementNotFound",
                "ProfileFieldNotRemovable",
                "RateLimitReached",
                "RoleArchivedError",
                "RoleNotFoundError",
                "ShiftArchivedError",
                "ShiftNotFoundError",
                "UnDefinedEventError",
                "UnverifiedAddress",
                "UserNotAdminForScope",
                "UserNotFoundError",
                "UserNotMemberForScope",
                "UserNotMemberOfOrganization",
            ),
            emptyList(),
            errorMessage,
        ),
        m_2(
            "OrganizationalUnitNotFoundError",
            listOf("OrganizationalUnitNotFoundError"),
            emptyList(),
            organizationalUnitNotFoundMessage,
        ),
        m_2(
            "Organization",
            listOf("Organization"),
            emptyList(),
            sitesField,
        ),
    )

    // -------------------------
    // organizationalUnitSelections
    // -------------------------
    val organizationalUnitSelections = listOf(
        l_2(
            "__typename",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        l_2(
            "organizationalUnit",
            o_2.b(OrganizationalUnitResultType.type),
            null,
            emptyList(),
            listOf(
                j(
                    "organizationalUnit",
                    mapOf(
                        "id" to t_2("id"),
                        "type" to "organization",
                    ),
                ),
            ),
            organizationSelections,
        ),
    )

    // -------------------------
    // organizationalUnitQueryField
    // -------------------------
    val organizationalUnitQueryField = listOf(
        l_2(
            "organizationalUnitQuery",
            o_2.b(OrganizationalUnitQueryType.type),
            null,
            emptyList(),
            emptyList(),
            organizationalUnitSelections,
        ),
    )

    /** The root selections of fetchSitesForOrganization: its organizationalUnitQuery field. */
    val fetchSitesForOrganization
        get() = organizationalUnitQueryField
}
