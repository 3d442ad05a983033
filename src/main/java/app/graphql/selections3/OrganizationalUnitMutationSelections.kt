/*
 * Describes, as Apollo compiled selections, a query that resolves an organizational unit from the
 * input variable and reads the organization's timeZone, or a message when the result is an error.
 * The tree is built bottom-up: leaf lists come first, and each parent wraps lists declared above
 * it, ending at organizationalUnitQuery, the root. Each union level selects __typename so that the
 * response's concrete type can be matched against each fragment's possibleTypes.
 */
package app.graphql.selections3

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
 * Selection sets for the organizational unit query that reads the
 * organization's time zone.
 */
object OrganizationalUnitMutationSelections {

    /**
     * Read for any result whose __typename appears in the Error fragment's possibleTypes; message
     * is non-null there.
     */
    val errorMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Holds the same message field for the OrganizationalUnitNotFoundError fragment. That type is
     * also listed under Error, so a not-found result matches both fragments, and the two identical
     * message fields merge into one response key.
     */
    val organizationalUnitNotFoundMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Only the non-null timeZone string is read from an Organization.
     */
    val timeZoneSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "timeZone",
            type = ScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Object properties initialize top to bottom, so this list must stay below the lists it
     * references. Moved above them, it would read them before they are set. For example,
     * __typename "Organization" is absent from the Error list and gets only timeZone, while
     * "RateLimitReached" gets only message.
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
        ).selections(timeZoneSelections).build()
    )

    /**
     * The organizationalUnit argument is taken whole from the operation variable named input. Its
     * resolved value becomes part of the field's key in Apollo's normalized cache, so results for
     * different inputs are kept apart.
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
                CompiledArgument("organizationalUnit", CompiledVariable("input"))
            )
        ).selections(organizationSelections).build()
    )

    /**
     * Root entry, a single non-null field; every other list here is reachable from it.
     */
    val organizationalUnitQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "organizationalUnitQuery",
            type = OrganizationalUnitQueryType.type.notNull()
        ).selections(organizationalUnitFieldSelections).build()
    )
}
