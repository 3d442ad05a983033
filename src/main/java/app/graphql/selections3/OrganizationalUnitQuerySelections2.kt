package app.graphql.selections3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ScalarTypes
import app.graphql.Site
import app.graphql.selections2.OrganizationSelections
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Selection tree rooted at "organizationalUnitQuery". Each list is built from lists declared above
 * it, so the object initializes them in that order. The "organizationalUnit" argument is a map
 * whose "id" entry is built from "id" and whose "type" is always "organization", so this tree only
 * asks for an organization. Below that field, "__typename" comes first and three entries follow.
 * The "Error" entry names 43 types, including "OrganizationalUnitNotFoundError". Both it and the
 * separate "OrganizationalUnitNotFoundError" entry select "message", but through two distinct
 * lists with the same content, so editing one leaves the other as it was. Only the "Organization"
 * entry goes deeper, to "sites". Each element of "sites" again starts with "__typename" and adds
 * OrganizationSelections.organizationDetailSelections under "Site". Nothing else about the
 * organization is selected here.
 */
object OrganizationalUnitQuerySelections2 {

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
    // siteSelections
    // -------------------------
    val siteSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Site", listOf("Site")).condition(emptyList()).selections(OrganizationSelections.organizationDetailSelections).build(),
    )

    // -------------------------
    // sitesField
    // -------------------------
    val sitesField = listOf(
        l_2.Builder("sites", Site.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(siteSelections).build(),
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
        m_2.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(sitesField).build(),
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

    /** The root selections of fetchSitesForOrganization: its organizationalUnitQuery field. */
    val fetchSitesForOrganization
        get() = organizationalUnitQueryField
}
