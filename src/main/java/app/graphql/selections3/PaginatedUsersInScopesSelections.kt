package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.PaginatedUsersInScopeResultType
import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

object PaginatedUsersInScopesSelections {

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
    // paginatedErrorMessage
    // -------------------------
    val paginatedErrorMessage = listOf(
        l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    // -------------------------
    // invalidScopeMessage
    // -------------------------
    val invalidScopeMessage = listOf(
        l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    // -------------------------
    // totalResultsCountField
    // -------------------------
    val totalResultsCountField = listOf(
        l_2.Builder("totalResultsCount", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )

    // -------------------------
    // paginatedUsersInScopesSelections
    // -------------------------
    val paginatedUsersInScopesSelections = listOf(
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
            )).condition(emptyList()).selections(paginatedErrorMessage).build(),
        m_2.Builder("InvalidOrganizationScope", listOf("InvalidOrganizationScope")).condition(emptyList()).selections(invalidScopeMessage).build(),
        m_2.Builder("PaginatedUsersInScopes", listOf("PaginatedUsersInScopes")).condition(emptyList()).selections(totalResultsCountField).build(),
    )

    // -------------------------
    // paginatedMembersInScopesField
    // -------------------------
    val paginatedMembersInScopesField = listOf(
        l_2.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("paginatedMembersInScopes", PaginatedUsersInScopeResultType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                j(
                    "continuationId",
                    null,
                ),
                j(
                    "direction",
                    "next",
                ),
                j(
                    "limit",
                    1,
                ),
                j(
                    "options",
                    t_2("filters"),
                ),
                j(
                    "scopes",
                    t_2("scopes"),
                ),
            )).selections(paginatedUsersInScopesSelections).build(),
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
        m_2.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(paginatedMembersInScopesField).build(),
    )

    // -------------------------
    // organizationalUnitSelections
    // -------------------------
    val organizationalUnitSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("organizationalUnit", OrganizationalUnitResultType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                j(
                    "organizationalUnit",
                    mapOf(
                        "id" to t_2("id"),
                        "type" to "organization",
                    ),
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
