/*
 * Describes, as nested constant lists, a read of one organization member, reached from
 * organizationalUnitQuery through organizationalUnit and the "Organization" branch to the member
 * entry. Two variables feed it. t_2("orgUnit") is passed whole as the organizationalUnit argument
 * rather than being built into a map of id and type. t_2("userId") becomes the member entry's "id"
 * argument. Next to member, the Organization branch also asks for the organization's own "id".
 * Under member, memberUnionSelections lists __typename, a broad "Error" branch, two named error
 * branches, and the OrganizationMember and FullOrganizationMember branches. Those last two draw
 * their user fields from UserDetailSelections.userSelections and UserSelections.userSelections
 * respectively.
 */
package app.graphql.selections3

import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes
import app.graphql.UserProfileResultType
import app.graphql.selections2.UserDetailSelections
import app.graphql.selections2.UserSelections
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2

/**
 * Each list is declared after every list it names, matching the top-to-bottom order in which
 * Kotlin runs object property initializers, so keep that order when adding or moving a list.
 * organizationMemberSelections and fullOrganizationMemberSelections each wrap an imported user
 * list in an entry for their own type name. memberUnionSelections then wraps each of them again
 * under the same name, so the user fields sit two same-named levels deep. A typename such as
 * "UserNotFoundError" is in the "Error" name list and also has its own entry, so it reaches a
 * "message" selection through both memberErrorMessage and userNotFoundMessage.
 */
object OrganizationMemberQuerySelections {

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
    // memberErrorMessage
    // -------------------------
    val memberErrorMessage = listOf(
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
    // userNotFoundMessage
    // -------------------------
    val userNotFoundMessage = listOf(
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
    // userNotMemberOfOrganizationMessage
    // -------------------------
    val userNotMemberOfOrganizationMessage = listOf(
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
    // organizationMemberSelections
    // -------------------------
    val organizationMemberSelections = listOf(
        m_2(
            "OrganizationMember",
            listOf("OrganizationMember"),
            emptyList(),
            UserDetailSelections.userSelections,
        ),
    )

    // -------------------------
    // fullOrganizationMemberSelections
    // -------------------------
    val fullOrganizationMemberSelections = listOf(
        m_2(
            "FullOrganizationMember",
            listOf("FullOrganizationMember"),
            emptyList(),
            UserSelections.userSelections,
        ),
    )

    // -------------------------
    // memberUnionSelections
    // -------------------------
    val memberUnionSelections = listOf(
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
            memberErrorMessage,
        ),
        m_2(
            "UserNotFoundError",
            listOf("UserNotFoundError"),
            emptyList(),
            userNotFoundMessage,
        ),
        m_2(
            "UserNotMemberOfOrganization",
            listOf("UserNotMemberOfOrganization"),
            emptyList(),
            userNotMemberOfOrganizationMessage,
        ),
        m_2(
            "OrganizationMember",
            listOf("OrganizationMember"),
            emptyList(),
            organizationMemberSelections,
        ),
        m_2(
            "FullOrganizationMember",
            listOf("FullOrganizationMember"),
            emptyList(),
            fullOrganizationMemberSelections,
        ),
    )

    // -------------------------
    // memberSelections
    // -------------------------
    val memberSelections = listOf(
        l_2(
            "id",
            o_2.b(ScalarTypes.identifierType),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        l_2(
            "member",
            o_2.b(UserProfileResultType.type),
            null,
            emptyList(),
            listOf(
                j(
                    "id",
                    t_2("userId"),
                ),
            ),
            memberUnionSelections,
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
            memberSelections,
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
                    t_2("orgUnit"),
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
