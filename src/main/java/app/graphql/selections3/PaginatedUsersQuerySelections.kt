/*
 * Describes a query that resolves the organization from the id variable, then pages through its
 * members within the given scopes, reading page metadata and, per member, a general summary, role,
 * work status and account status. Errors can surface at two levels. The organizational unit lookup
 * and the paginated members call each have their own Error fragment plus one specific error
 * fragment. Lists are declared leaves first, since object properties initialize top to bottom, up
 * to organizationalUnitQuery at the root. The tree references the variables id, afterId,
 * direction, limit, filters and scopes.
 */
package app.graphql.selections3

import app.graphql.OrganizationMember
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.PaginatedUsersInScopeResultType
import app.graphql.ScalarTypes
import app.graphql.WorkStatusType
import app.graphql.selections2.GeneralUserSummarySelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue

/**
 * Selection sets for the organizational unit query that pages through the
 * members in the given scopes.
 */
object PaginatedUsersQuerySelections {

    /**
     * Gives the message for an Error-typed result of the organizational unit lookup.
     */
    val errorMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Gives the message for OrganizationalUnitNotFoundError at the lookup level. That type is also
     * in the Error list, so both fragments apply and their identical fields merge.
     */
    val organizationalUnitNotFoundMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Gives the message for an Error-typed result of the paginated members call; it has the same
     * shape as the lookup-level list but is a separate list.
     */
    val paginatedMembersErrorMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Gives the message for InvalidOrganizationScope. That type is listed under Error as well, so
     * an invalid-scope result matches both fragments and yields one message.
     */
    val invalidScopeMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Because of the alias, the schema field value appears in the response under the key status.
     * value, expiryDate and message are all nullable, so a work status may carry none of them.
     */
    val workStatusFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = WorkStatusValue.type
        ).alias("status").build(),
        CompiledField.Builder(
            name = "expiryDate",
            type = ScalarTypes.dateType
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = ScalarTypes.stringType
        ).build()
    )

    /**
     * Applied to each entry of users. The OrganizationMember fragment pulls in
     * GeneralUserSummarySelections and applies only when __typename is OrganizationMember. role,
     * workStatus and accountStatus are read directly; role may be null, while workStatus and
     * accountStatus are non-null.
     */
    val accountStatusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "OrganizationMember",
            possibleTypes = listOf("OrganizationMember")
        ).selections(GeneralUserSummarySelections.selections).build(),
        CompiledField.Builder(
            name = "role",
            type = ScalarTypes.stringType
        ).build(),
        CompiledField.Builder(
            name = "workStatus",
            type = WorkStatusType.type.notNull()
        ).selections(workStatusFieldSelections).build(),
        CompiledField.Builder(
            name = "accountStatus",
            type = AccountStatus.type.notNull()
        ).build()
    )

    /**
     * Describes one page. pageSize and continuationId are nullable, while users is a non-null list
     * of non-null members, so a page with no members arrives as an empty list rather than null.
     */
    val usersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pageSize",
            type = ScalarTypes.intType
        ).build(),
        CompiledField.Builder(
            name = "continuationId",
            type = ScalarTypes.identifierType
        ).build(),
        CompiledField.Builder(
            name = "users",
            type = OrganizationMember.type.notNull().list().notNull()
        ).selections(accountStatusSelections).build()
    )

    /**
     * Result union of the paginated call. For example, __typename "InvalidOrganizationScope"
     * matches both the Error fragment and its own fragment and reads message.
     * "PaginatedUsersInScopes" matches neither error fragment and reads the page.
     */
    val paginatedUsersInScopesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Error",
            possibleTypes = listOf(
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
            )
        ).selections(paginatedMembersErrorMessageSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "InvalidOrganizationScope",
            possibleTypes = listOf("InvalidOrganizationScope")
        ).selections(invalidScopeMessageSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "PaginatedUsersInScopes",
            possibleTypes = listOf("PaginatedUsersInScopes")
        ).selections(usersSelections).build()
    )

    /**
     * The organization's non-null id is read alongside the page. Variables feed schema arguments
     * whose names can differ: afterId feeds continuationId and filters feeds options, while
     * direction, limit and scopes keep their names. These resolved values also form part of the
     * field's key in Apollo's normalized cache, so each combination of page position, limit,
     * filters and scopes is stored separately.
     */
    val paginatedMembersInScopesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = ScalarTypes.identifierType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "paginatedMembersInScopes",
            type = PaginatedUsersInScopeResultType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument("continuationId", CompiledVariable("afterId")),
                CompiledArgument("direction", CompiledVariable("direction")),
                CompiledArgument("limit", CompiledVariable("limit")),
                CompiledArgument("options", CompiledVariable("filters")),
                CompiledArgument("scopes", CompiledVariable("scopes"))
            )
        ).selections(paginatedUsersInScopesSelections).build()
    )

    /**
     * Lookup-level union: error results yield message, and only an Organization goes on to id and
     * the paginated members.
     */
    val organizationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Error",
            possibleTypes = listOf(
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
            )
        ).selections(errorMessageSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "OrganizationalUnitNotFoundError",
            possibleTypes = listOf("OrganizationalUnitNotFoundError")
        ).selections(organizationalUnitNotFoundMessageSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "Organization",
            possibleTypes = listOf("Organization")
        ).selections(paginatedMembersInScopesSelections).build()
    )

    /**
     * The argument object takes id from the id variable and fixes type to "organization"; for
     * example, id "7" sends {id: "7", type: "organization"}.
     */
    val organizationalUnitFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "organizationalUnit",
            type = OrganizationalUnitResultType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    "organizationalUnit",
                    mapOf(
                        "id" to CompiledVariable("id"),
                        "type" to "organization"
                    )
                )
            )
        ).selections(organizationSelections).build()
    )

    /**
     * Root field; every list above hangs from it.
     */
    val organizationalUnitQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "organizationalUnitQuery",
            type = OrganizationalUnitQueryType.type.notNull()
        ).selections(organizationalUnitFieldSelections).build()
    )
}
