/*
 * Describes, as nested constant lists, a request for the total count of members matching given
 * scopes and filters inside one organization. The path runs from organizationalUnitQuery through
 * organizationalUnit and the "Organization" branch. The organizationalUnit argument maps "id" to
 * t_2("id") and "type" to "organization". Under Organization, the lists ask for the organization's
 * "id" and for paginatedMembersInScopes. Of its five arguments, only "options" and "scopes" vary:
 * they come from t_2("filters") and t_2("scopes"). Its "PaginatedUsersInScopes" branch selects
 * totalResultsCount and no per-member fields.
 */
package app.graphql.selections3

import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.PaginatedUsersInScopeResultType
import app.graphql.ScalarTypes
import x1.j
import x1.l_2
import x1.m_2
import x1.o_2
import x1.t_2

/**
 * The fixed arguments of paginatedMembersInScopes are continuationId set to null, direction "next"
 * and limit 1. totalResultsCount is typed with ScalarTypes.intType directly, the only entry here
 * that is not passed through o_2.b. Each list is declared after those it references, following
 * Kotlin's top-to-bottom initializer order. "InvalidOrganizationScope" appears in the "Error" name
 * list and also heads its own entry, so that typename reaches a "message" selection through both
 * paginatedErrorMessage and invalidScopeMessage.
 */
object PaginatedUsersInScopesSelections {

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
    // paginatedErrorMessage
    // -------------------------
    val paginatedErrorMessage = listOf(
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
    // invalidScopeMessage
    // -------------------------
    val invalidScopeMessage = listOf(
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
    // totalResultsCountField
    // -------------------------
    val totalResultsCountField = listOf(
        l_2(
            "totalResultsCount",
            ScalarTypes.intType,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    // -------------------------
    // paginatedUsersInScopesSelections
    // -------------------------
    val paginatedUsersInScopesSelections = listOf(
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
            paginatedErrorMessage,
        ),
        m_2(
            "InvalidOrganizationScope",
            listOf("InvalidOrganizationScope"),
            emptyList(),
            invalidScopeMessage,
        ),
        m_2(
            "PaginatedUsersInScopes",
            listOf("PaginatedUsersInScopes"),
            emptyList(),
            totalResultsCountField,
        ),
    )

    // -------------------------
    // paginatedMembersInScopesField
    // -------------------------
    val paginatedMembersInScopesField = listOf(
        l_2(
            "id",
            o_2.b(ScalarTypes.identifierType),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        l_2(
            "paginatedMembersInScopes",
            o_2.b(PaginatedUsersInScopeResultType.type),
            null,
            emptyList(),
            listOf(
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
            ),
            paginatedUsersInScopesSelections,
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
            paginatedMembersInScopesField,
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
}
