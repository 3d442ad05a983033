package app.graphql.selections3

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.ScalarTypes
import app.graphql.OrganizationalUnitQueryType
import app.graphql.OrganizationalUnitResultType
import app.graphql.ProfileNote
import app.graphql.UserProfileResultType
import app.graphql.selections2.OrganizationUserResultSelections
import com.apollographql.apollo3.api.CompiledArgument as j
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledVariable as t_2

/**
 * Root is organizationalUnitQuery: an organizational unit, then a member looked up by "userId",
 * then that member's notes. Lists are declared before the lists that use them, since object
 * properties initialize in order.
 */
object OrganizationMemberSelections {
    /**
     * The four one-field "message" lists below are identical. Each backs a separate branch, so any
     * one can change without touching the others.
     */
    val organizationalUnitNotFoundSelections = listOf(
                    l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    val errorSelections = listOf(
                    l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    val userNotFoundSelections = listOf(
                    l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    val userNotMemberSelections = listOf(
                    l_2.Builder("message", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    val nodeSelections = listOf(
                    l_2.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                )

    /**
     * Same content as profileNoteSelections. organizationMemberSelections uses this list and
     * notesSelections uses the other, so the OrganizationMember and FullOrganizationMember
     * branches can be changed apart.
     */
    val profileNoteUnionSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("ProfileNote", listOf("ProfileNote")).condition(listOf()).selections(OrganizationUserResultSelections.accessMemberFields).build(),
                )

    val organizationMemberSelections = listOf(
                    l_2.Builder("notes", ProfileNote.type.list().notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(profileNoteUnionSelections).build(),
                )

    val profileNoteSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("ProfileNote", listOf("ProfileNote")).condition(listOf()).selections(OrganizationUserResultSelections.accessMemberFields).build(),
                )

    val notesSelections = listOf(
                    l_2.Builder("notes", ProfileNote.type.list().notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(profileNoteSelections).build(),
                )

    /**
     * Several entries overlap. UserNotFoundError and UserNotMemberOfOrganization are also in the
     * "Error" list, and OrganizationMember and FullOrganizationMember are also in the "Node" list.
     * For example, a FullOrganizationMember matches both "Node", which asks for "id", and its own
     * entry, which asks for "notes". The "Error" list holds the same 43 names as in
     * OrganizationSelections; keep them in step.
     */
    val organizationMemberUnionSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("Error", listOf("AccessForbiddenError","AddressInUse","AddressLabelAlreadyExists","AddressNotFound","CannotModifyDirSyncManagedFields","CannotMutateSuperAdmin","ChallengeFailed","ChallengeNotCompleted","ChallengeNotFound","ChatNotActive","DepartmentAlreadySubscribed","DuplicateAddresses","ExceedMaxNoteCountError","ExceedMaxWordCountError","ExceedsAddressLabelCharacterCount","ExceedsAddressLabelCount","FailedToTriggerDirSync","InvalidAddressCount","InvalidAddressLabel","InvalidAddressLabelsProvided","InvalidAddressUpdateRequest","InvalidLogTypeRequestError","InvalidNoteContentError","InvalidOrganizationScope","BadRequestError","MessageNotFound","NotMemberOfChat","NoteDeletedError","NoteNotFoundError","OrganizationalUnitNotFoundError","ProfileElementNotFound","ProfileFieldNotRemovable","RateLimitReached","RoleArchivedError","RoleNotFoundError","ShiftArchivedError","ShiftNotFoundError","UnDefinedEventError","UnverifiedAddress","UserNotAdminForScope","UserNotFoundError","UserNotMemberForScope","UserNotMemberOfOrganization")).condition(listOf()).selections(errorSelections).build(),
                    m_2.Builder("UserNotFoundError", listOf("UserNotFoundError")).condition(listOf()).selections(userNotFoundSelections).build(),
                    m_2.Builder("UserNotMemberOfOrganization", listOf("UserNotMemberOfOrganization")).condition(listOf()).selections(userNotMemberSelections).build(),
                    m_2.Builder("Node", listOf("ActivatedLevel","ActiveEscalation","Address","Chat","ChatMember","Department","EscalatedUser","EscalationLadder","EscalationLevel","EscalationMember","EscalationPolicy","FullOrganizationMember","InviteCode","MarketplacePost","MarketplacePostNote","MessageTemplateForm","Organization","OrganizationMember","ProfileDateField","ProfileDropdownField","ProfileEmailField","ProfileLinkField","ProfileNote","ProfileNumericField","ProfilePhoneField","ProfileTextField","PublicUser","Role","RoleNote","Schedule","SelfUser","Shift","ShiftRequest","ShiftRequestNote","Site","Task","Team")).condition(listOf()).selections(nodeSelections).build(),
                    m_2.Builder("OrganizationMember", listOf("OrganizationMember")).condition(listOf()).selections(organizationMemberSelections).build(),
                    m_2.Builder("FullOrganizationMember", listOf("FullOrganizationMember")).condition(listOf()).selections(notesSelections).build(),
                )

    /**
     * This "id" is the organization's own id. The member is looked up with an "id" argument taken
     * from "userId", a different name from the outer field.
     */
    val memberSelections = listOf(
                    l_2.Builder("id", ScalarTypes.identifierType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("member", UserProfileResultType.type.notNull()).alias(null).condition(listOf()).arguments(listOf(
                            j(
                                "id",
                                t_2("userId"),
                            ),
                        )).selections(organizationMemberUnionSelections).build(),
                )

    /**
     * Only two branches: OrganizationalUnitNotFoundError, asking for "message", and Organization,
     * which goes on to the member.
     */
    val organizationSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    m_2.Builder("OrganizationalUnitNotFoundError", listOf("OrganizationalUnitNotFoundError")).condition(listOf()).selections(organizationalUnitNotFoundSelections).build(),
                    m_2.Builder("Organization", listOf("Organization")).condition(listOf()).selections(memberSelections).build(),
                )

    /**
     * Unlike OrganizationSelections, the whole "organizationalUnit" argument is taken from
     * "orgUnit", so the caller sets the unit type as well as its id.
     */
    val organizationalUnitSelections = listOf(
                    l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(listOf()).build(),
                    l_2.Builder("organizationalUnit", OrganizationalUnitResultType.type.notNull()).alias(null).condition(listOf()).arguments(listOf(
                            j(
                                "organizationalUnit",
                                t_2("orgUnit"),
                            ),
                        )).selections(organizationSelections).build(),
                )

    val organizationalUnitQuery = listOf(
                    l_2.Builder("organizationalUnitQuery", OrganizationalUnitQueryType.type.notNull()).alias(null).condition(listOf()).arguments(listOf()).selections(organizationalUnitSelections).build(),
                )

}
