/*
 * Builds constant GraphQL selection lists for user results and shifts. They use l_2 entries, which
 * name a field and its type and may carry a nested list, and m_2 entries, which carry a name, a
 * list of type names and a nested list. The lists nest in a chain: shiftSelections puts
 * userSelections under "user". The branches of userSelections nest the error, public user and
 * organization member lists, and the member list nests workStatusSelections. Each list is declared
 * after the lists it uses, since the object's properties initialize top to bottom.
 */
package app.graphql.selections2

import app.graphql.OrganizationUserResultType
import app.graphql.ScalarTypes
import app.graphql.WorkStatusType
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import x1.l_2
import x1.m_2
import x1.o_2

/**
 * Lists from OrganizationGeneralUserSelections and GeneralUserSummarySelections are read from
 * those objects while this one initializes.
 */
object MemberSelections {

    /**
     * A single "message" string field. It is the nested list of the Error branch in
     * userSelections, and every error type name in that branch shares it.
     */
    val messageSelections = listOf(
        l_2(
            "message",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * The same single "message" field as messageSelections, kept as a separate list for the
     * UserNotFoundError branch.
     */
    val userNotFoundSelections = listOf(
        l_2(
            "message",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * One branch for the type name "PublicUser", whose fields come from
     * OrganizationGeneralUserSelections.
     */
    val publicUserSelections = listOf(
        m_2(
            "PublicUser",
            listOf("PublicUser"),
            emptyList(),
            OrganizationGeneralUserSelections.organizationGeneralUserFields
        )
    )

    /**
     * Unlike the other fields here, "value" passes WorkStatusValue.type without the o_2.b wrapper
     * and gives "status" as its third argument instead of null.
     */
    val workStatusSelections = listOf(
        l_2(
            "__typename",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "value",
            WorkStatusValue.type,
            "status",
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * The "OrganizationMember" branch nests GeneralUserSummarySelections, and the sibling
     * "workStatus" field takes workStatusSelections as its nested list.
     */
    val organizationMemberSelections = listOf(
        m_2(
            "OrganizationMember",
            listOf("OrganizationMember"),
            emptyList(),
            GeneralUserSummarySelections.selections
        ),
        l_2(
            "workStatus",
            o_2.b(WorkStatusType.type),
            null,
            emptyList(),
            emptyList(),
            workStatusSelections
        )
    )

    /**
     * Generic User response selections.
     * Handles errors, NotFound, PublicUser, and OrganizationMember.
     */
    val userSelections = listOf(
        l_2(
            "__typename",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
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
                "UserNotMemberOfOrganization"
            ),
            emptyList(),
            messageSelections
        ),
        m_2(
            "UserNotFoundError",
            listOf("UserNotFoundError"),
            emptyList(),
            userNotFoundSelections
        ),
        m_2(
            "PublicUser",
            listOf("PublicUser"),
            emptyList(),
            publicUserSelections
        ),
        m_2(
            "OrganizationMember",
            listOf("OrganizationMember"),
            emptyList(),
            organizationMemberSelections
        )
    )

    // Shift selections
    val shiftSelections = listOf(
        l_2(
            "__typename",
            o_2.b(ScalarTypes.stringType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "id",
            o_2.b(ScalarTypes.identifierType),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "startDate",
            o_2.b(ScalarTypes.dateTime),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "endDate",
            o_2.b(ScalarTypes.dateTime),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        l_2(
            "user",
            o_2.b(OrganizationUserResultType.type),
            null,
            emptyList(),
            emptyList(),
            userSelections
        )
    )
}
