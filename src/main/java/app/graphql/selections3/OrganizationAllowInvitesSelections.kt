/*
 * Describes, as nested constant lists, a read of one Boolean, allowInvites, from an organization
 * reached through organizationalUnitQuery. The path runs from organizationalUnitQueryField through
 * organizationalUnitSelections and organizationSelections down to allowInvitesField. Each list is
 * passed as the last argument of an entry in the list above it. The organizationalUnit entry
 * carries one argument, a map that pairs "id" with t_2("orgId") and "type" with the fixed string
 * "organization". Below that, the entries keyed "Error", "OrganizationalUnitNotFoundError" and
 * "Organization" each lead to their own child list. The first two of those child lists hold just a
 * "message" string.
 */
package app.graphql.selections3

import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2

/**
 * Each list is declared after every list it refers to, which matches the top-to-bottom order in
 * which Kotlin runs object property initializers, so keep that order when adding or moving a list.
 * errorMessage and organizationalUnitNotFoundMessage have the same content but are separate lists.
 * The name "OrganizationalUnitNotFoundError" appears in the "Error" entry's name list and also
 * heads its own entry, so that typename reaches a "message" selection through both branches.
 */
object OrganizationAllowInvitesSelections {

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
    // allowInvitesField
    // -------------------------
    val allowInvitesField = listOf(
        l_2(
            "allowInvites",
            o_2.b(ScalarTypes.booleanType),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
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
            allowInvitesField,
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
                        "id" to t_2("orgId"),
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
}
