package app.graphql.selections3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.AddressType2
import app.graphql.FullOrganizationMember
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes
import app.graphql.selections2.AddressSelections
import app.graphql.selections2.UserSelections
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Selection trees for one request, built bottom-up with organizationalUnitQuery as the root. Each
 * list uses lists declared above it, and object properties initialize in declaration order, so a
 * list must stay below everything it references.
 */
object OrganizationSelections {
    val messageSelections = listOf(
                    l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    /**
     * Same content as messageSelections. It backs the OrganizationalUnitNotFoundError entry, and
     * that type is also listed under "Error", so a change to either should be matched in the
     * other.
     */
    val organizationalUnitNotFoundSelections = listOf(
                    l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    val addressSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("Address", listOf("Address")).condition(listOf()).selections(AddressSelections.selections).build(),
                    l_2.Builder("syncStatus", ScalarTypes.booleanType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    /**
     * "__typename" sits beside a "FullOrganizationMember" entry that carries the shared user
     * fields. addresses nests addressSelections, which repeats the same pattern for "Address".
     */
    val fullOrganizationMemberSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("FullOrganizationMember", listOf("FullOrganizationMember")).condition(listOf()).selections(UserSelections.userSelections).build(),
                    l_2.Builder("isDirectorySynced", ScalarTypes.booleanType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("addresses", AddressType2.type.notNull().list().notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(addressSelections).build(),
                )

    val meSelections = listOf(
                    l_2.Builder("me", FullOrganizationMember.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(fullOrganizationMemberSelections).build(),
                )

    /**
     * The "Error" entry names 43 concrete types, and the same list appears in
     * OrganizationMemberSelections; keep both in step when an error type is added.
     * OrganizationalUnitNotFoundError is both in that list and in its own entry, and both ask only
     * for "message". The "Organization" branch reaches the member through "me".
     */
    val organizationSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("Error", listOf("AccessForbiddenError","AddressInUse","AddressLabelAlreadyExists","AddressNotFound","CannotModifyDirSyncManagedFields","CannotMutateSuperAdmin","ChallengeFailed","ChallengeNotCompleted","ChallengeNotFound","ChatNotActive","DepartmentAlreadySubscribed","DuplicateAddresses","ExceedMaxNoteCountError","ExceedMaxWordCountError","ExceedsAddressLabelCharacterCount","ExceedsAddressLabelCount","FailedToTriggerDirSync","InvalidAddressCount","InvalidAddressLabel","InvalidAddressLabelsProvided","InvalidAddressUpdateRequest","InvalidLogTypeRequestError","InvalidNoteContentError","InvalidOrganizationScope","BadRequestError","MessageNotFound","NotMemberOfChat","NoteDeletedError","NoteNotFoundError","OrganizationalUnitNotFoundError","ProfileElementNotFound","ProfileFieldNotRemovable","RateLimitReached","RoleArchivedError","RoleNotFoundError","ShiftArchivedError","ShiftNotFoundError","UnDefinedEventError","UnverifiedAddress","UserNotAdminForScope","UserNotFoundError","UserNotMemberForScope","UserNotMemberOfOrganization")).condition(listOf()).selections(messageSelections).build(),
                    m_2.Builder("OrganizationalUnitNotFoundError", listOf("OrganizationalUnitNotFoundError")).condition(listOf()).selections(organizationalUnitNotFoundSelections).build(),
                    m_2.Builder("Organization", listOf("Organization")).condition(listOf()).selections(meSelections).build(),
                )

    /**
     * The argument is assembled here rather than passed whole: "id" is taken from "orgId" and
     * "type" is the fixed string "organization". Callers therefore supply only orgId, and the unit
     * type is always "organization".
     */
    val organizationalUnitSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("organizationalUnit", OrganizationalUnitResultType.type.notNull()).alias(null).condition(listOf()).arguments(listOf(
                            j(
                                "organizationalUnit",
                                mapOf("id" to t_2("orgId"),"type" to "organization"),
                            ),
                        )).selections(organizationSelections).build(),
                )

    val organizationalUnitQuery = listOf(
                    l_2.Builder("organizationalUnitQuery", OrganizationalUnitQueryType.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(organizationalUnitSelections).build(),
                )

    /** The root selections of the operation: its organizationalUnitQuery field. */
    val root
        get() = organizationalUnitQuery
}
