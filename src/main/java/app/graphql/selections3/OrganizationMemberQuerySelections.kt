package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes
import app.graphql.UserProfileResultType
import app.graphql.selections2.UserDetailSelections
import app.graphql.selections2.UserSelections
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

object OrganizationMemberQuerySelections {

    // -------------------------
    // errorMessage
    // -------------------------
    val errorMessage = listOf(
        l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    // -------------------------
    // organizationalUnitNotFoundMessage
    // -------------------------
    val organizationalUnitNotFoundMessage = listOf(
        l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    // -------------------------
    // memberErrorMessage
    // -------------------------
    val memberErrorMessage = listOf(
        l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    // -------------------------
    // userNotFoundMessage
    // -------------------------
    val userNotFoundMessage = listOf(
        l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    // -------------------------
    // userNotMemberOfOrganizationMessage
    // -------------------------
    val userNotMemberOfOrganizationMessage = listOf(
        l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    // -------------------------
    // organizationMemberSelections
    // -------------------------
    val organizationMemberSelections = listOf(
        m_2.Builder("OrganizationMember", listOf("OrganizationMember")).condition(emptyList()).selections(UserDetailSelections.userSelections).build(),
    )

    // -------------------------
    // fullOrganizationMemberSelections
    // -------------------------
    val fullOrganizationMemberSelections = listOf(
        m_2.Builder("FullOrganizationMember", listOf("FullOrganizationMember")).condition(emptyList()).selections(UserSelections.userSelections).build(),
    )

    // -------------------------
    // memberUnionSelections
    // -------------------------
    val memberUnionSelections = listOf(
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
                "UserNotMemberOfOrganization",
            )).condition(emptyList()).selections(memberErrorMessage).build(),
        m_2.Builder("UserNotFoundError", listOf("UserNotFoundError")).condition(emptyList()).selections(userNotFoundMessage).build(),
        m_2.Builder("UserNotMemberOfOrganization", listOf("UserNotMemberOfOrganization")).condition(emptyList()).selections(userNotMemberOfOrganizationMessage).build(),
        m_2.Builder("OrganizationMember", listOf("OrganizationMember")).condition(emptyList()).selections(organizationMemberSelections).build(),
        m_2.Builder("FullOrganizationMember", listOf("FullOrganizationMember")).condition(emptyList()).selections(fullOrganizationMemberSelections).build(),
    )

    // -------------------------
    // memberSelections
    // -------------------------
    val memberSelections = listOf(
        l_2.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("member", UserProfileResultType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                j(
                    "id",
                    t_2("userId"),
                ),
            )).selections(memberUnionSelections).build(),
    )

    // -------------------------
    // organizationSelections
    // -------------------------
    val organizationSelections = listOf(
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
                "UserNotMemberOfOrganization",
            )).condition(emptyList()).selections(errorMessage).build(),
        m_2.Builder("OrganizationalUnitNotFoundError", listOf("OrganizationalUnitNotFoundError")).condition(emptyList()).selections(organizationalUnitNotFoundMessage).build(),
        m_2.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(memberSelections).build(),
    )

    // -------------------------
    // organizationalUnitSelections
    // -------------------------
    val organizationalUnitSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("organizationalUnit", OrganizationalUnitResultType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                j(
                    "organizationalUnit",
                    t_2("orgUnit"),
                ),
            )).selections(organizationSelections).build(),
    )

    // -------------------------
    // organizationalUnitQueryField
    // -------------------------
    val organizationalUnitQueryField = listOf(
        l_2.Builder("organizationalUnitQuery", OrganizationalUnitQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(organizationalUnitSelections).build(),
    )
}
