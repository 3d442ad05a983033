package app.graphql.selections2

import com.apollographql.apollo3.api.notNull
import app.graphql.OrganizationUserResultType
import app.graphql.ScalarTypes
import app.graphql.WorkStatusType
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2

/**
 * Properties of an object initialise top to bottom, so each list must stay below the lists it
 * embeds; moving one above would embed null.
 */
object MemberSelections {

    /**
     * Error branches read only "message"; userSelections reuses this list for every type named in
     * its "Error" entry.
     */
    val messageSelections = listOf(
        l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Same content as messageSelections but a separate list, so the UserNotFoundError branch can
     * change without touching the other error types.
     */
    val userNotFoundSelections = listOf(
        l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * userSelections wraps this list in a second "PublicUser" entry, so that name is nested twice
     * on the path.
     */
    val publicUserSelections = listOf(
        m_2.Builder("PublicUser", listOf("PublicUser")).condition(emptyList()).selections(OrganizationGeneralUserSelections.organizationGeneralUserFields).build()
    )

    /**
     * "value" is the only entry in these files with a non-null third argument ("status"), where
     * the others pass null.
     */
    val workStatusSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("value", WorkStatusValue.type).alias("status").condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Summary fields are gated on "OrganizationMember", while workStatus, with its own nested
     * selections, sits beside them at this level.
     */
    val organizationMemberSelections = listOf(
        m_2.Builder("OrganizationMember", listOf("OrganizationMember")).condition(emptyList()).selections(GeneralUserSummarySelections.selections).build(),
        l_2.Builder("workStatus", WorkStatusType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(workStatusSelections).build()
    )

    /**
     * Generic User response selections.
     * Handles errors, NotFound, PublicUser, and OrganizationMember.
     */
    val userSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Error", listOf(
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
            )).condition(emptyList()).selections(messageSelections).build(),
        m_2.Builder("UserNotFoundError", listOf("UserNotFoundError")).condition(emptyList()).selections(userNotFoundSelections).build(),
        m_2.Builder("PublicUser", listOf("PublicUser")).condition(emptyList()).selections(publicUserSelections).build(),
        m_2.Builder("OrganizationMember", listOf("OrganizationMember")).condition(emptyList()).selections(organizationMemberSelections).build()
    )

    // Shift selections
    val shiftSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("startDate", ScalarTypes.dateTime.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("endDate", ScalarTypes.dateTime.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("user", OrganizationUserResultType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userSelections).build()
    )
}
