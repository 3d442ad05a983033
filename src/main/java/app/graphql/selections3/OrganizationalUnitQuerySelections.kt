/*
 * Describes a query that looks up the organization by the orgId variable and reads whether the
 * current member, me, is directory synced; error results yield only their message. Lists are
 * declared leaves first because object properties initialize top to bottom, nesting upward to
 * organizationalUnitQuery. Each union level selects __typename so that fragments can be chosen by
 * the response's concrete type.
 */
package app.graphql.selections3

import app.graphql.FullOrganizationMember
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selection sets for the organizational unit query that reads whether the
 * current member is directory synced.
 */
object OrganizationalUnitQuerySelections {

    /**
     * Gives the message for any result whose concrete type is listed under the Error fragment.
     */
    val errorMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Gives the message for the not-found fragment. OrganizationalUnitNotFoundError is also in the
     * Error list, so such a result satisfies both fragments and yields a single merged message.
     */
    val organizationalUnitNotFoundMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * __typename is selected on the member too, beside the non-null isDirectorySynced boolean,
     * although no fragment at this level depends on it.
     */
    val meSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = ScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isDirectorySynced",
            type = ScalarTypes.booleanType.notNull()
        ).build()
    )

    /**
     * me is non-null and is reached only when the organizational unit resolves to an Organization.
     */
    val meOrganizationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "me",
            type = FullOrganizationMember.type.notNull()
        ).selections(meSelections).build()
    )

    /**
     * Three fragments are chosen by __typename: the broad Error set, the not-found error and
     * Organization. For example, "UserNotMemberOfOrganization" selects message only, while
     * "Organization" selects me and nothing from the error fragments.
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
        ).selections(meOrganizationSelections).build()
    )

    /**
     * The argument is an input object built inline: id comes from the orgId variable, and type is
     * fixed to the literal "organization", so callers supply only orgId. With orgId "42", the
     * argument sent is {id: "42", type: "organization"}.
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
                        "id" to CompiledVariable("orgId"),
                        "type" to "organization"
                    )
                )
            )
        ).selections(organizationSelections).build()
    )

    /**
     * Root of the tree; every other list here is reachable from it.
     */
    val organizationalUnitQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "organizationalUnitQuery",
            type = OrganizationalUnitQueryType.type.notNull()
        ).selections(organizationalUnitFieldSelections).build()
    )
}
