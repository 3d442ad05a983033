package app.graphql.selections3

import com.apollographql.apollo3.api.notNull
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Selection tree that reads a single organization flag, "allowInvites", through
 * "organizationalUnitQuery" and "organizationalUnit". The "organizationalUnit" argument is a map
 * whose "id" entry is built from "orgId", not "id" as in the sibling organization trees, and whose
 * "type" is always "organization". Callers of this tree therefore supply "orgId". Under
 * "organizationalUnit", "__typename" comes first. The "Error" entry lists the same 43 type names
 * as the other trees, and the dedicated "OrganizationalUnitNotFoundError" entry is a separate one.
 * Both select only "message", from two distinct lists. "allowInvites" has type
 * ScalarTypes.booleanType passed through o_2.b, and it is the only field read under the
 * "Organization" entry.
 */
object OrganizationAllowInvitesSelections {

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
    // allowInvitesField
    // -------------------------
    val allowInvitesField = listOf(
        l_2.Builder("allowInvites", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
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
        m_2.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(allowInvitesField).build(),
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
                        "id" to t_2("orgId"),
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
